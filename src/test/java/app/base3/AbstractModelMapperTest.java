/*
 * Checks applyCommon on pages parsed into ServiceResponse: the IVR flag, the chat type, the
 * per-resource chat and masking maps in Constants, and the page banner. Those values are static
 * and shared by all tests, so each call uses its own resourceId to keep map entries apart.
 */
package app.base3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenlato.data.common.Banner;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base2.ServiceResponse;
import app.converter.GsonUtils;

/** Rules every converted page gets: IVR flag, chat session, masking and default banner (all jobs' screens). */
@RunWith(RobolectricTestRunner.class)
public class AbstractModelMapperTest {

    private final ResponseModelMapper mapper = new ResponseModelMapper();

    /**
     * Parses the JSON with GsonUtils and casts applyCommon's result back to ScreenBaseModel, which
     * the chat and banner tests read.
     */
    private ScreenBaseModel apply(String json, ScreenBaseModel model) {
        return (ScreenBaseModel) mapper.applyCommon(GsonUtils.fromJson(ServiceResponse.class, json), model);
    }

    @Test
    public void ivrFlagComesFromHeaderAndResetsWithoutOne() {
        apply("{\"resourceId\":\"a\",\"HeaderInfo\":{\"showIVR\":\"true\"}}", new ScreenBaseModel());
        assertEquals("true", Constants.SHOW_IVR);

        // A page without HeaderInfo must set SHOW_IVR back to "false", not leave the "true" from
        // the call above.
        apply("{\"resourceId\":\"b\"}", new ScreenBaseModel());
        assertEquals("false", Constants.SHOW_IVR);
    }

    @Test
    public void sessionIdMarksChatAndResourceId() {
        ScreenBaseModel chat = apply("{\"resourceId\":\"withChat\",\"chatType\":\"S1\"}", new ScreenBaseModel());
        ScreenBaseModel plain = apply("{\"resourceId\":\"noChat\"}", new ScreenBaseModel());

        assertEquals("S1", chat.getChatType());
        assertEquals("withChat", chat.getResourceId());
        assertTrue(Constants.backStackWithSalesOrChatBot.get("withChat"));
        // Without chatType the model holds "" rather than null, and the resource is still entered
        // in the map as false.
        assertEquals("", plain.getChatType());
        assertFalse(Constants.backStackWithSalesOrChatBot.get("noChat"));
    }

    @Test
    public void maskingOnlyForY() {
        apply("{\"resourceId\":\"masked\",\"contentSquareMasking\":\"y\"}", new ScreenBaseModel());
        // "N" gives false; the test covers only lowercase "y" as true.
        apply("{\"resourceId\":\"open\",\"contentSquareMasking\":\"N\"}", new ScreenBaseModel());

        assertTrue(Constants.contentSquareMaskingEnabledMap.get("masked"));
        assertFalse(Constants.contentSquareMaskingEnabledMap.get("open"));
    }

    @Test
    public void pageBannerFillsOnlyAnEmptySlot() {
        String page = "{\"resourceId\":\"c\",\"BannerInfo\":{\"title\":\"Payment received\"}}";
        ScreenBaseModel empty = apply(page, new ScreenBaseModel());
        ScreenBaseModel withBanner = new ScreenBaseModel();
        Banner own = new Banner(0, "Own", "", 0, 0, null, null);
        withBanner.setBanner(own);
        // The model's own banner must survive a page that carries BannerInfo; only the empty model
        // takes "Payment received".
        apply(page, withBanner);

        assertEquals("Payment received", empty.getBanner().getMessage());
        assertSame(own, withBanner.getBanner());
    }
}
