package pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.translate.LayoutRes;
import res.R;
import res.Strings;

/** The two pages of the chat translator's tutorial. */
public class TutPagerAdapter extends PagerAdapter {

  private static final int[] TEXTS = {Strings.hm_tut_1, Strings.hm_tut_2};

  @Override
  public int getCount() {
    return TEXTS.length;
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    View page = LayoutInflater.from(container.getContext())
        .inflate(LayoutRes.hm_item_tut, container, false);
    ((TextView) page.findViewById(R.id.tutText)).setText(TEXTS[position]);
    container.addView(page);
    return page;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    return view == object;
  }
}
