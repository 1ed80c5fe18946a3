// Stand-in for Material's BottomSheetBehavior: only the shape drawable field that is read.
package com.google.android.material.bottomsheet;

import unnamed.MaterialShapeDrawable;

public class BottomSheetBehavior {
    public MaterialShapeDrawable materialShapeDrawable;
}
