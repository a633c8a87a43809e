/*
 * An empty ViewModel with no fields or methods; a screen can still obtain it and scope it to its
 * lifecycle.
 */
package com.rennefen.gvet.ui.state.home;

import androidx.lifecycle.ViewModel;

public class CommonToolsFragmentViewModel extends ViewModel {
}
