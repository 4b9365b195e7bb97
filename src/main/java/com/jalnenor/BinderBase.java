package com.jalnenor;

import androidx.lifecycle.ViewModel;

/**
 * The base of the view binders (com.helper.ViewBinder): a view model of the activity, so that every
 * row of the activity shares one binder and its values outlive the rows that show them.
 */
public abstract class BinderBase extends ViewModel {
}
