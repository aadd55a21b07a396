package grid;

import androidx.gridlayout.widget.GridLayout;

/** Layout params of one tile in the checkout grids; prepare puts the tile in a single row. */
public final class GridCellParams extends GridLayout.LayoutParams {
    public void prepare() {
        rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1);
    }
}
