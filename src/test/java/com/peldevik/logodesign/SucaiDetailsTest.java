/*
 * Opens the third home category (商务) from MainActivity and checks that SucaiDetailsActivity shows
 * its title and 20 thumbnails. A thumbnail click must start EditActivity with an ordered "images"
 * list of drawable ids, and the editor must add one sticker per id. The second test goes through
 * every 徽章 thumbnail in SucaiImageData and checks that each one's templates follow a naming rule
 * derived from the thumbnail's resource name.
 */
package com.peldevik.logodesign;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.peldevik.logodesign.model.SucaiImageData;
import com.peldevik.logodesign.ui.activity.EditActivity;
import com.peldevik.logodesign.ui.activity.MainActivity;
import com.peldevik.logodesign.ui.activity.SucaiDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A home category opens its thumbnails, and a thumbnail opens its templates in the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class SucaiDetailsTest {

    @Test
    public void homeCategoryOpensDetailsAndThumbnailOpensEditor() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView categories = main.findViewById(R.id.recyc_sucai);
        // Position 2 is the third category row, whose title extra must be 商务.
        categories.getLayoutManager().findViewByPosition(2).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SucaiDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("商务", intent.getStringExtra("title"));

        SucaiDetailsActivity details = Robolectric.buildActivity(SucaiDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("商务", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        // Clicks the second thumbnail and checks that the grid holds 20 thumbnails for 商务.
        assertEquals(20, clickItem(details, 1).getAdapter().getItemCount());
        Intent edit = shadowOf(details).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(Arrays.asList(R.drawable.moban_wenhua_6_1, R.drawable.moban_wenhua_6_2,
                R.drawable.moban_wenhua_6_3, R.drawable.moban_wenhua_6_4), edit.getIntegerArrayListExtra("images"));
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, edit).setup().get();
        // Four image ids give four stickers, one per template.
        assertEquals(4, editor.<com.xiaopo.flying.sticker.StickerView>findViewById(R.id.sticker_view).getStickerCount());

        details.findViewById(R.id.iv_back).performClick();
        assertTrue(details.isFinishing());

        // The details screen is built directly with a title extra, without going through the home
        // screen.
        Intent huizhang = new Intent(main, SucaiDetailsActivity.class).putExtra("title", "徽章");
        SucaiDetailsActivity badges = Robolectric.buildActivity(SucaiDetailsActivity.class, huizhang).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The seventh badge thumbnail must pass exactly three templates, in order.
        clickItem(badges, 6);
        assertEquals(Arrays.asList(R.drawable.moban_falv_4_1, R.drawable.moban_falv_4_2, R.drawable.moban_falv_4_3),
                shadowOf(badges).getNextStartedActivity().getIntegerArrayListExtra("images"));
    }

    @Test
    public void everyBadgeThumbnailOpensTheTemplatesNamedForIt() {
        // Thumbnail words that the other categories shorten in template names.
        String[] pairs = {"ziranshenghuo", "ziran", "jiaoyupeixun", "jiaoyu", "zhengfugongyi", "zhengfu",
                "canyinshipin", "canyin", "dianzishangwu", "dianzi", "qitahangye", "qita",
                "dichanjianzhu", "dichan", "wenhuachuangyi", "wenhua"};
        Map<String, String> shortWord = new HashMap<>();
        // Reads the array two entries at a time: the long word first, then its short form.
        for (int i = 0; i < pairs.length; i += 2) {
            shortWord.put(pairs[i], pairs[i + 1]);
        }
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<Integer> thumbs = SucaiImageData.getInstance().getSucaiImageData("徽章");
        for (int i = 0; i < thumbs.size(); i++) {
            // For example, a thumbnail entry named icon_muban_ziranshenghuo_3 gives name
            // ziranshenghuo_3, word ziranshenghuo, short word ziran and prefix moban_ziran_3.
            String name = res.getResourceEntryName(thumbs.get(i)).substring("icon_muban_".length());
            // Splitting at the last underscore keeps any inner underscores inside the word.
            String word = name.substring(0, name.lastIndexOf('_'));
            String prefix = "moban_" + (shortWord.containsKey(word) ? shortWord.get(word) : word)
                    + name.substring(name.lastIndexOf('_'));
            // The second argument is the thumbnail's position within the category.
            ArrayList<Integer> templates = SucaiImageData.getInstance().getSucaiImageData("徽章", i);
            assertFalse(name, templates.isEmpty());
            for (int id : templates) {
                String template = res.getResourceEntryName(id);
                // A template must equal the prefix or continue it after an underscore, so
                // moban_ziran_3_2 passes but moban_ziran_31 fails.
                assertTrue(name + " -> " + template, template.equals(prefix) || template.startsWith(prefix + "_"));
            }
        }
        // An index one past the last thumbnail must give an empty list rather than throw.
        assertTrue(SucaiImageData.getInstance().getSucaiImageData("徽章", thumbs.size()).isEmpty());
    }

    private static RecyclerView clickItem(SucaiDetailsActivity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.recyc_details);
        // The position must already be laid out, or findViewByPosition gives null.
        grid.getLayoutManager().findViewByPosition(position).performClick();
        return grid;
    }
}
