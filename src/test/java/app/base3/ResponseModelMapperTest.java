/*
 * Checks how ResponseModelMapper.parseModel sorts a raw JSON page into one BaseModel subtype. Each
 * test feeds hand-built JSON through the parse helper and asserts the class and fields of the
 * result. Together the cases trace a priority order. A deleteMToken flag gives a DeleteTokenModel
 * even when error blocks are present. ErrorInfo or ErrorObj are then classed by the ResponseInfo
 * code, a failed statusCode or success gives a plain ErrorModel, and BannerInfo gives a
 * BannerModel. Anything else falls back to ErrorModel.
 */
package app.base3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.fenlato.data.common.BannerInlineError;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.DeleteTokenModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.ScreenLevelError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules that sort a page without a known type into a token reset, error kind or banner (every job's error paths). */
@RunWith(RobolectricTestRunner.class)
public class ResponseModelMapperTest {

    /**
     * JUnit builds a new test object for each test method, so every test gets its own mapper and
     * no state carries across tests.
     */
    private final ResponseModelMapper mapper = new ResponseModelMapper();

    private BaseModel parse(String json) {
        return mapper.parseModel(json);
    }

    @Test
    public void deleteTokenWinsOverErrors() {
        // The page also carries ErrorInfo and an 800-series code, which alone gives a screen-level
        // error, so a DeleteTokenModel result shows that the token flag is checked first.
        BaseModel model = parse("{\"deleteMToken\":\"TRUE\",\"userId\":\"u1\",\"ErrorInfo\":{\"errorMsg\":\"x\"},"
                + "\"ResponseInfo\":{\"code\":\"800\"}}");

        assertTrue(model instanceof DeleteTokenModel);
        assertEquals("TRUE", ((DeleteTokenModel) model).getDeleteMtoken());
        assertEquals("u1", ((DeleteTokenModel) model).getUserId());
    }

    @Test
    public void errorInfoCodeFirstDigitPicksBannerOrScreenError() {
        String errors = "\"ErrorInfo\":{\"errorMsg\":\"Try again later\"},\"ErrorObj\":{\"field\":\"x\"}";

        // The same error blocks are sent with three codes: a leading 6 expects a banner error, a
        // leading 8 a screen error, and a leading 4 neither.
        BaseModel banner = parse("{" + errors + ",\"ResponseInfo\":{\"code\":\"601\"}}");
        BaseModel screen = parse("{" + errors + ",\"ResponseInfo\":{\"code\":\"801\"}}");
        BaseModel other = parse("{" + errors + ",\"ResponseInfo\":{\"code\":\"401\"}}");

        assertTrue(banner instanceof BannerLevelError);
        assertEquals("Try again later", ((BannerLevelError) banner).getErrorMap().get("errorMsg"));
        assertTrue(screen instanceof ScreenLevelError);
        assertEquals("Try again later", ((ScreenLevelError) screen).getErrorMap().get("errorMsg"));
        // assertSame on the class, not instanceof, so a subtype such as BannerLevelError fails
        // here; code 401 must give the base ErrorModel itself.
        assertSame(ErrorModel.class, other.getClass());
    }

    @Test
    public void errorObjWithFiveHundredCodeIsInlineError() {
        // ErrorObj alone with code 500 gives an inline error carrying the field-to-message map;
        // with code 300 the same page drops to the base ErrorModel.
        BaseModel inline = parse("{\"ErrorObj\":{\"zipCode\":\"Invalid ZIP\"},\"ResponseInfo\":{\"code\":\"500\"}}");
        BaseModel other = parse("{\"ErrorObj\":{\"zipCode\":\"Invalid ZIP\"},\"ResponseInfo\":{\"code\":\"300\"}}");

        assertTrue(inline instanceof BannerInlineError);
        assertEquals("Invalid ZIP", ((BannerInlineError) inline).getErrorMap().get("zipCode"));
        assertSame(ErrorModel.class, other.getClass());
    }

    @Test
    public void failedStatusGivesErrorWithMessage() {
        // statusCode "0" wins over the BannerInfo block also present, and the message value
        // becomes the error's sub-header.
        BaseModel byStatus = parse("{\"statusCode\":\"0\",\"message\":\"Service unavailable\",\"BannerInfo\":{\"title\":\"t\"}}");
        BaseModel bySuccess = parse("{\"success\":\"0\"}");

        assertSame(ErrorModel.class, byStatus.getClass());
        assertEquals("Service unavailable", ((ErrorModel) byStatus).getSubHeader());
        // success "0" with no message still gives an ErrorModel, but its sub-header stays null
        // rather than empty.
        assertNull(((ErrorModel) bySuccess).getSubHeader());
    }

    @Test
    public void bannerInfoGivesBannerWithDefaultColours() {
        BaseModel model = parse("{\"BannerInfo\":{\"title\":\"Saved\",\"subTitle\":\"Your change is done\"}}");

        assertTrue(model instanceof BannerModel);
        assertEquals("Saved", ((BannerModel) model).getUpdateBanner().getMessage());
        assertEquals("Your change is done", ((BannerModel) model).getUpdateBanner().getSubTitle());
        // No colours were sent, so the banner must carry these defaults; Color.parseColor turns
        // the hex strings into the int values the banner is expected to hold.
        assertEquals(Color.parseColor("#BED8F1"), ((BannerModel) model).getUpdateBanner().getBannerColor());
        assertEquals(Color.parseColor("#000000"), ((BannerModel) model).getUpdateBanner().getTextColor());
    }

    @Test
    public void unknownPageGivesPlainError() {
        // A page with none of the recognised keys still gives an ErrorModel, not null.
        assertSame(ErrorModel.class, parse("{\"resourceId\":\"somethingElse\"}").getClass());
    }
}
