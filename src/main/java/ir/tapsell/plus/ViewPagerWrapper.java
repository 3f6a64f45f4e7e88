/*
 * Wraps a ViewPager as a PagerView, holding it in a final field and adding no methods of its own.
 */
package ir.tapsell.plus;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerWrapper implements PagerView {
  public final ViewPager viewPager;

  public ViewPagerWrapper(ViewPager viewPager) {
    this.viewPager = viewPager;
  }
}
