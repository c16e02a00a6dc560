/*
 * Abstract bottom-sheet dialog that implements ISPUStoreInterface and adds no members.
 */
package com.fenlato.ui.ispu;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class ISPUStoreInfoBottomSheet extends BottomSheetDialogFragment implements ISPUStoreInterface {
}
