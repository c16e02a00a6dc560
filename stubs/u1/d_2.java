// Stand-in for Glide 3's GlideUrl under its obfuscated name u1.d_2; it is the real class.
package u1;

import com.bumptech.glide.load.model.GlideUrl;

public class d_2 extends GlideUrl {

    public d_2(String url) {
        super(url);
    }
}
