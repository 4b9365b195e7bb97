/*
 * Keeps a voucher dialog's page counter in step with its ViewPager2 by rewriting the counter text
 * whenever a page is selected.
 */
package com.brilaria;

import androidx.viewpager2.widget.ViewPager2;

import com.ui.binding.PagerBinding;
import com.solrenix.film.sb.widget.dialog.VoucherDialog;

public final class PageIndicatorListener extends ViewPager2.OnPageChangeCallback {
    public final VoucherDialog dialog;

    public PageIndicatorListener(VoucherDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        PagerBinding binding = (PagerBinding) dialog.binding.getValue();
        // The position is zero-based, so selecting the first of three pages shows "1/3".
        binding.totalText.setText((position + 1) + "/" + binding.pager.getAdapter().getItemCount());
    }
}
