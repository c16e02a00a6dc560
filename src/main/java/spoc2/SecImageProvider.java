/*
 * Builds a SetSecImageModel for choosing a security image from JSON parsed as a FormUiResponse.
 * buildSecImage creates the model and stores it in the secImageModel field, then copies the
 * session and labels and runs the inherited header and button helpers. Finally setKnowMore and
 * addSecImages write the know-more screen and the images grouped by category into that same field.
 * The mapper is declared with SetSecImageModel as its type argument.
 */
package spoc2;

import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.data.spoc.SecImageModel;
import com.fenlato.data.spoc.SetSecImageModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.registration.SecurityImage;
import app.model.registration.SecurityImagesResponse;
import app.response.ui3.FormUiResponse;

import util.ListUtils;
import util.MapUtils;

public class SecImageProvider extends AbstractModelMapper<SetSecImageModel> {

    /**
     * The model under construction, shared by buildSecImage, setKnowMore and addSecImages.
     */
    private SetSecImageModel secImageModel;

    /**
     * Checks the parsed response itself for null, because parseModel passes it through without
     * checking.
     */
    private SetSecImageModel buildSecImage(FormUiResponse registration) {

        if (registration == null){
            return null;
        }

        SecurityImagesResponse pageResponse = registration.getUiContainer();

        if (pageResponse == null){
            return null;
        }

        secImageModel = new SetSecImageModel();
        secImageModel.setjSession(pageResponse.getJsessionId());

        secImageModel.setCategoryLbl(pageResponse.getCategoryLabel());
        secImageModel.setDesLbl(pageResponse.getDescriptionLabel());

        applyHeader(pageResponse,secImageModel);
        applyButtons(pageResponse,secImageModel);


        Map<String,GuidedPromoDetails> details = registration.getUiSubTitle();

        if (MapUtils.isNotEmpty(details)){
            setKnowMore(details.get("knowMore"));
        }

        addSecImages(pageResponse);

        return secImageModel;
    }

    private void setKnowMore(GuidedPromoDetails promoDetails) {

        if (promoDetails == null){
            return;
        }

        KnowMoreModel knowMoreModel = createKnowMore(promoDetails);
        secImageModel.setKnowMoreScreen(knowMoreModel);
    }

    private KnowMoreModel createKnowMore(GuidedPromoDetails details){
        KnowMoreModel knowMoreModel = new KnowMoreModel();
        knowMoreModel.setHeader(details.getUiTitle());
        knowMoreModel.setLinkTitle(details.getLinkTitle());
        knowMoreModel.setScreenData(details.getScreenData());
        return knowMoreModel;
    }

    /**
     * Each map entry maps a category name to its images, and entries are visited in the map's
     * iteration order. A category whose list is null or empty is skipped entirely, so it gets
     * neither images nor a category entry. For example, {"animals": [a, b], "sports": []} stores
     * two images under "animals" and adds only "animals" as a category. Each value must be an
     * ArrayList, because it is cast to one.
     */
    private void addSecImages(SecurityImagesResponse pageResponse) {

        Map<String,List<SecurityImage>> secImage = pageResponse.getSecurityImages();

        if (MapUtils.isNotEmpty(secImage)) {

            for (Map.Entry<String, List<SecurityImage>> e : secImage.entrySet()) {

                if(ListUtils.isNotEmpty((ArrayList<SecurityImage>)e.getValue())) {

                    secImageModel.setSecImages(e.getKey(),
                            createSecImageList(
                                    (ArrayList<SecurityImage>) e.getValue()));
                    secImageModel.addCategories(e.getKey());
                }
            }
        }
    }

    /**
     * Each SecurityImage becomes a SecImageModel built from its name and image URL, in the same
     * order.
     */
    private ArrayList<SecImageModel> createSecImageList(
            ArrayList<SecurityImage> securityImages) {

        ArrayList<SecImageModel> secImages = new ArrayList<>();

        for (SecurityImage securityImage : securityImages){
            secImages.add(new SecImageModel(securityImage.getName(),
                    securityImage.getImageUrl()));
        }
        return secImages;
    }

    @Override
    public SetSecImageModel parseModel(String input) {
        FormUiResponse response = GsonUtils.fromJson(FormUiResponse.class,
                input);

        return buildSecImage(response);
    }
}
