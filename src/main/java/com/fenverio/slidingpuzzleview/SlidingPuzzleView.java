package com.fenverio.slidingpuzzleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * A sliding puzzle board of numRows by numColumns cells. The tile whose home is the last cell is
 * the gap; a tile beside the gap slides into it.
 */
public class SlidingPuzzleView extends View {

    /**
     * One piece of the board; home is the cell it belongs in.
     */
    public static final class Tile implements Serializable {

        private static final long serialVersionUID = 1L;
        public final int home;

        public Tile(int home) {
            this.home = home;
        }
    }

    public interface PuzzleStateListener {
        void onSolved(int moves);
    }

    /**
     * The picture of the solved board at view size, made in onDraw when null.
     */
    public Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private ArrayList<Tile> list = new ArrayList<>();
    private PuzzleStateListener puzzleStateListener;
    private int numRows = 3;
    private int numColumns = 3;
    private int moves;

    public SlidingPuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getNumRows() {
        return numRows;
    }

    //The picture is numbered for the grid, so a new grid drops it
    public void setNumRows(int numRows) {
        this.numRows = numRows;
        bitmap = null;
    }

    public int getNumColumns() {
        return numColumns;
    }

    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        bitmap = null;
    }

    public ArrayList<Tile> getList() {
        return list;
    }

    public void setList(ArrayList<Tile> list) {
        this.list = list;
    }

    public void setPuzzleStateListener(PuzzleStateListener puzzleStateListener) {
        this.puzzleStateListener = puzzleStateListener;
    }

    /**
     * Shuffles by sliding the gap at random from the solved board, so the shuffle can always be
     * solved, and goes on until the board is not solved.
     */
    public void reset() {
        final int count = numRows * numColumns;
        list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(new Tile(i));
        }
        int gap = count - 1;
        for (int step = 0; step < count * 20 || isSolved(); step++) {
            final int next = neighbour(gap, random.nextInt(4));
            if (next >= 0) {
                Collections.swap(list, gap, next);
                gap = next;
            }
        }
        moves = 0;
    }

    public boolean isSolved() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).home != i) {
                return false;
            }
        }
        return true;
    }

    /**
     * Slides the touched tile into the gap when it is beside it; the listener hears of the move
     * that solves the board.
     */
    public void move(float x, float y) {
        if (isSolved()) {
            return;
        }
        final int cell = (int) (y * numRows / getHeight()) * numColumns + (int) (x * numColumns / getWidth());
        int gap = 0;
        while (list.get(gap).home != list.size() - 1) {
            gap++;
        }
        for (int direction = 0; direction < 4; direction++) {
            if (neighbour(gap, direction) == cell) {
                Collections.swap(list, gap, cell);
                moves++;
                invalidate();
                if (isSolved() && puzzleStateListener != null) {
                    puzzleStateListener.onSolved(moves);
                }
                return;
            }
        }
    }

    /**
     * The cell beside the given one, up, down, left or right for direction 0 to 3, or -1 at the
     * edge.
     */
    private int neighbour(int cell, int direction) {
        final int row = cell / numColumns;
        final int column = cell % numColumns;
        switch (direction) {
            case 0:
                return row > 0 ? cell - numColumns : -1;
            case 1:
                return row < numRows - 1 ? cell + numColumns : -1;
            case 2:
                return column > 0 ? cell - 1 : -1;
            default:
                return column < numColumns - 1 ? cell + 1 : -1;
        }
    }

    private Rect cellRect(int cell) {
        final int row = cell / numColumns;
        final int column = cell % numColumns;
        return new Rect(column * getWidth() / numColumns, row * getHeight() / numRows,
                (column + 1) * getWidth() / numColumns, (row + 1) * getHeight() / numRows);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (bitmap == null) {
            //Number every cell but the gap's
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            final Canvas picture = new Canvas(bitmap);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int cell = 0; cell < numRows * numColumns - 1; cell++) {
                final Rect rect = cellRect(cell);
                rect.inset(2, 2);
                paint.setColor(Color.rgb(63, 81, 181));
                picture.drawRect(rect, paint);
                paint.setColor(Color.WHITE);
                paint.setTextSize(rect.height() / 2f);
                picture.drawText(String.valueOf(cell + 1), rect.centerX(), rect.centerY() + rect.height() / 6f, paint);
            }
        }
        for (int cell = 0; cell < list.size(); cell++) {
            canvas.drawBitmap(bitmap, cellRect(list.get(cell).home), cellRect(cell), null);
        }
    }
}
