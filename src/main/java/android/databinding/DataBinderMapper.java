package android.databinding;

import android.view.View;

import com.peldevik.gq.R;
import com.peldevik.gq.databinding.ActivityGameBinding;
import com.peldevik.gq.databinding.ActivityMainBinding;
import com.peldevik.gq.databinding.ActivityMyRecordBinding;
import com.peldevik.gq.databinding.ActivityPianoBinding;
import com.peldevik.gq.databinding.ActivitySelectToneBinding;
import com.peldevik.gq.databinding.ActivitySettingBinding;
import com.peldevik.gq.databinding.ActivityVipBinding;
import com.peldevik.gq.databinding.FragmentClassifyBinding;
import com.peldevik.gq.databinding.FragmentMyBinding;
import com.peldevik.gq.databinding.FragmentPracticeBinding;
import com.peldevik.gq.databinding.FragmentRecommendBinding;
import com.peldevik.gq.databinding.FragmentToneBinding;
import com.peldevik.gq.databinding.FragmentVipBinding;

/**
 * The mapper the data binding build normally generates. DataBindingUtil creates one and asks it
 * which binding class belongs to a layout id or a root tag ("layout/NAME_0").
 */
public class DataBinderMapper {
    // 14 or more makes ViewDataBinding keep the binding under a tag id instead of the plain tag.
    static int TARGET_MIN_SDK = 14;

    // The binding layouts, in the same order as their names below.
    private static final int[] LAYOUT_IDS = {
            R.layout.activity_main,
            R.layout.activity_piano,
            R.layout.activity_select_tone,
            R.layout.activity_my_record,
            R.layout.activity_setting,
            R.layout.activity_vip,
            R.layout.activity_game,
            R.layout.fragment_tone,
            R.layout.fragment_my,
            R.layout.fragment_vip,
            R.layout.fragment_practice,
            R.layout.fragment_recommend,
            R.layout.fragment_classify,
    };

    /**
     * Must keep the same order as LAYOUT_IDS, because getLayoutId returns LAYOUT_IDS[i] for the
     * name at index i. Reordering only one of the two arrays maps tags to the wrong layout.
     */
    private static final String[] LAYOUT_NAMES = {
            "activity_main",
            "activity_piano",
            "activity_select_tone",
            "activity_my_record",
            "activity_setting",
            "activity_vip",
            "activity_game",
            "fragment_tone",
            "fragment_my",
            "fragment_vip",
            "fragment_practice",
            "fragment_recommend",
            "fragment_classify",
    };

    public DataBinderMapper() {
    }

    /**
     * An id that is not one of the thirteen binding layouts gives null. A known id whose view
     * carries another layout's tag makes that binding's bind throw.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each binding's bind checks the root's "layout/NAME_0" tag itself.
        if (layoutId == R.layout.activity_main) {
            return ActivityMainBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_piano) {
            return ActivityPianoBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_select_tone) {
            return ActivitySelectToneBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_my_record) {
            return ActivityMyRecordBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_setting) {
            return ActivitySettingBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_vip) {
            return ActivityVipBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_game) {
            return ActivityGameBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.fragment_tone) {
            return FragmentToneBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.fragment_my) {
            return FragmentMyBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.fragment_vip) {
            return FragmentVipBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.fragment_practice) {
            return FragmentPracticeBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.fragment_recommend) {
            return FragmentRecommendBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.fragment_classify) {
            return FragmentClassifyBinding.bind(view, bindingComponent);
        }
        // Not a binding layout.
        return null;
    }

    /**
     * No layout of the app has a merge root, so there is never a binding for several roots.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Always null, whatever the views or layout id.
        return null;
    }

    /**
     * Turns a root tag back into its layout id; for example, "layout/fragment_tone_0" gives
     * R.layout.fragment_tone. A null or unmatched tag gives 0, which is never a resource id.
     */
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        for (int i = 0; i < LAYOUT_NAMES.length; i++) {
            // Only the exact "layout/NAME_0" form matches, so a missing "_0" suffix or different
            // case falls through to 0. The search checks the names in turn, first to last.
            if (tag.equals("layout/" + LAYOUT_NAMES[i] + "_0")) {
                return LAYOUT_IDS[i];
            }
        }
        return 0;
    }

    /**
     * Names of the BR ids: 0 is "_all" and 5 is the "viewModel" variable.
     */
    public String convertBrIdToString(int id) {
        // Any id other than 0 and 5 gives null. SettingActivity returns 5 from initVariableId, so
        // the two values must stay equal.
        switch (id) {
            case 0:
                return "_all";
            case 5:
                return "viewModel";
        }
        return null;
    }
}
