package com.soldarex.compat;

import androidx.annotation.RequiresApi;

/** The API 21 step between ViewUtilsApi19 and ViewUtilsApi22: it adds nothing its callers use. */
@RequiresApi(21)
public class ViewUtilsApi21 extends ViewUtilsApi19 {
}
