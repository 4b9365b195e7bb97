/*
 * Supplies one ThreadImageFragment per entry in its items list to a ViewPager2, handing each
 * fragment its image as JSON in the arguments Bundle.
 */
package com.thread.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quatabex.BundleUtils;
import com.zenbevex.extension.JsonExtension;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.data.ThreadImage;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;
import com.solrenix.film.video.ui.thread.ThreadImageFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ThreadPagerAdapter extends FragmentStateAdapter {
   @NotNull
   public final ArrayList<ThreadImage> items = new ArrayList<>();

   public ThreadPagerAdapter(@NotNull ThreadArticleActivity fragmentActivity) {
      super(fragmentActivity);
   }

   @Override
   @NotNull
   public final Fragment createFragment(int position) {
      ThreadImage image = this.items.get(position);
      Fragment fragment = new ThreadImageFragment();
      Intrinsics.checkNotNullParameter(image, "sub");
      // Serialising to JSON lets the fragment rebuild its image from the Bundle alone; for
      // example, position 2 yields index=2 and a subPage holding items[2] as JSON.
      String subPage = JsonExtension.adapter(ThreadImage.class).toJson(image);
      Pair[] arguments = new Pair[2];
      Integer index = position;
      arguments[0] = new Pair<>("index", index);
      arguments[1] = new Pair<>("subPage", subPage);
      fragment.setArguments(BundleUtils.bundleOf(arguments));
      return fragment;
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }
}
