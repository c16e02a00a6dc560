/*
 * Supplies one ViewPager page per ImageInfo for the launch carousel. Each page inflates its own
 * layout and passes the image link, together with a placeholder image and a progress bar, to the
 * presenter's loadImage. It fills the title and description from the same item. The adapter adds
 * and removes pages in the container itself, and the page view is also the key object the pager
 * tracks.
 */
package com.fenlato.ui.launcher;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import app.config.ImageInfo;

import app.launcher.presenter.LauncherPresenter;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import java.util.List;

public class LaunchAppImgeCarouselAdapter
        extends PagerAdapter {

    private List<ImageInfo> data;
    private Context context;
    /**
     * The presenter, used here only to load page images.
     */
    private LauncherPresenter imageLoader;

    public LaunchAppImgeCarouselAdapter(List<ImageInfo> data, Context context,
            LauncherPresenter presenter) {
        this.data = data;
        this.context = context;
        this.imageLoader = presenter;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing.
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object item) {
        // instantiateItem returns the page view itself as the key, so an identity check matches
        // them; the cast requires the page layout's root to be a LinearLayout.
        return view == ((LinearLayout) item);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated without attaching, because PagerAdapter expects instantiateItem to add the page
        // to the container itself, as done at the end.
        View image_carousal_individual_image_layout = LayoutInflater.from(
                context).inflate(R.layout.image_carousal_individual_image_layout, container, false
        );

        ImageView imageAsset = (ImageView) image_carousal_individual_image_layout.findViewById(
                R.id.imageAsset);
        ImageView dummyImage = (ImageView) image_carousal_individual_image_layout.findViewById(
                R.id.dummyImage);
        ProgressBar imgLoader = (ProgressBar) image_carousal_individual_image_layout.findViewById(
                R.id.imgLoader);
        MVBTextView imageTitleTxt = (MVBTextView) image_carousal_individual_image_layout.findViewById(
                R.id.imageTitleTxt);
        MVBTextView imageDescTxt = (MVBTextView) image_carousal_individual_image_layout.findViewById(
                R.id.imageDescTxt);
        // Empty link, title or description fields are skipped, leaving those views as the layout
        // defines them.
        if (! TextUtils.isEmpty(data.get(position).getImageLink())) {
            Logger.d("Image Url:", data.get(position).getImageLink());
            imageLoader.loadImage(
                    image_carousal_individual_image_layout.getContext(),
                    imageAsset,
                    data.get(position).getImageLink(),
                    dummyImage,
                    imgLoader
            );
        }
        if (! TextUtils.isEmpty(data.get(position).getImageTitle())) {
            Logger.d("Title:", data.get(position).getImageTitle());
            imageTitleTxt.setText(data.get(position).getImageTitle());
        }
        if (! TextUtils.isEmpty(data.get(position).getImageDesc())) {
            Logger.d("Description:", data.get(position).getImageDesc());
            imageDescTxt.setText(data.get(position).getImageDesc());
        }

        container.addView(image_carousal_individual_image_layout);
        return image_carousal_individual_image_layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added, using the key it returned.
        container.removeView((LinearLayout) object);
    }
}
