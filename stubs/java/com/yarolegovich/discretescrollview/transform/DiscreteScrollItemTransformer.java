// Stand-in for DiscreteScrollView's item transformer interface (com.yarolegovich): changes an item
// view by its distance from the centre, in items (0 at the centre, -1 or 1 one item away).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
