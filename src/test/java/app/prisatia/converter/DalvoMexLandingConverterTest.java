/*
 * Checks how DalvoMexLandingConverter reads a managePrisaTiaGroupsScreen page into a
 * DialogScreenModel: the group list becomes the options, and the deleteGroupPopUp block becomes
 * the confirm dialog. The plain Application in the config keeps Robolectric from starting the
 * app's own Application class.
 */
package app.prisatia.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.screen8.DialogScreenModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rules of the groups landing page: an empty group list counts as none, the delete pop-up gives the confirm dialog and its buttons (dradenix groups landing, managePrisaTiaGroupsScreen). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DalvoMexLandingConverterTest {

    private static DialogScreenModel parse(String container) {
        // Each page has an empty LinkedUI block, so only UIContainer changes between tests.
        return new DalvoMexLandingConverter().parseModel(
                "{\"resourceId\":\"managePrisaTiaGroupsScreen\",\"LinkedUI\":{},\"UIContainer\":{" + container + "}}");
    }

    @Test
    public void groupsKeptOnlyWhenThereAreAny() {
        assertEquals(1, parse("\"groupsList\":[{\"dalvoMexName\":\"Sales\"}]").getOptions().size());
        // An empty groupsList gives null options rather than an empty list.
        assertNull(parse("\"groupsList\":[]").getOptions());
    }

    @Test
    public void deletePopUpGivesDialogWithItsButtons() {
        // The pop-up names yes as its primary key, and ActionMap maps yes to the button's title
        // and link.
        DialogScreenModel model = parse("\"PopUpMap\":{\"deleteGroupPopUp\":{\"uiTitle\":\"Delete group?\","
                + "\"uiSubTitle\":\"It cannot be undone.\",\"primaryKey\":\"yes\","
                + "\"ActionMap\":{\"yes\":{\"title\":\"Delete\",\"pageLink\":\"/groups/delete\"}}}}");
        assertEquals("Delete group?", model.getDialog().getHeader());
        assertEquals("It cannot be undone.", model.getDialog().getMessage());
        assertEquals("Delete", model.getDialog().getPrimaryButton().getTitle());
        // No secondary key is given, so no secondary button is made.
        assertNull(model.getDialog().getSecondaryButton());
    }

    @Test
    public void withoutPopUpTheDialogIsBlank() {
        DialogScreenModel model = parse("\"groupId\":\"G1\"");
        // Without PopUpMap the dialog still exists, but its header and primary button are null.
        assertNull(model.getDialog().getHeader());
        assertNull(model.getDialog().getPrimaryButton());
    }
}
