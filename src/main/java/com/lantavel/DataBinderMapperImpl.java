/*
 * Maps the nine keyboard layout resources of this module to their generated binding classes. A
 * layout id is first turned into a small index (1 to 9) through a SparseIntArray. The view's tag
 * is then checked against the expected "layout/<name>_0" string before the binding is built.
 * getLayoutId does the reverse lookup from tag to resource id, and collectDependencies names two
 * further mappers.
 */
package com.lantavel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ResourceIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.KbActivityKeyboardBinding;
import databinding.KbFragmentOnboardingBinding;
import databinding.KbItemLanguagesBinding;
import databinding.KbItemOnboardingLanguageBinding;
import databinding.KbItemTryKeyboardBinding;
import databinding.KbKeyboardToolsBinding;
import databinding.KbKeyboardViewBinding;
import databinding.KbDialogLanguagesBinding;
import databinding.KbFragmentTryKeyboardBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
     * only "not one of these layouts".
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(9);

    static {
        // Each index here must match its case label in getDataBinder, and each layout must have a
        // matching tag entry in LayoutIds.
        layoutIds.put(ResourceIds.kb_activity_keyboard, 1);
        layoutIds.put(ResourceIds.kb_dialog_languages, 2);
        layoutIds.put(ResourceIds.kb_fragment_onboarding, 3);
        layoutIds.put(ResourceIds.kb_fragment_try_keyboard, 4);
        layoutIds.put(ResourceIds.kb_item_languages, 5);
        layoutIds.put(ResourceIds.kb_item_onboarding_language, 6);
        layoutIds.put(ResourceIds.kb_item_try_keyboard, 7);
        layoutIds.put(ResourceIds.kb_keyboard_tools, 8);
        layoutIds.put(ResourceIds.kb_keyboard_view, 9);

    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Mappers for the base adapters and for one library module, in that order.
        List<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.github.lanvotor.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id gives 0, which skips the switch and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout on an untagged view is an error, not a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only the tag variant ending in _0 is accepted. For example, kb_keyboard_view maps to
            // 9, whose view must carry "layout/kb_keyboard_view_0"; any other tag throws
            // IllegalArgumentException naming the tag that was received.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/kb_activity_keyboard_0".equals(tag)) {
                        return new KbActivityKeyboardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kb_activity_keyboard is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/kb_dialog_languages_0".equals(tag)) {
                        return new KbDialogLanguagesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kb_dialog_languages is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/kb_fragment_onboarding_0".equals(tag)) {
                        return new KbFragmentOnboardingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kb_fragment_onboarding is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/kb_fragment_try_keyboard_0".equals(tag)) {
                        return new KbFragmentTryKeyboardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kb_fragment_try_keyboard is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/kb_item_languages_0".equals(tag)) {
                        return new KbItemLanguagesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kb_item_languages is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/kb_item_onboarding_language_0".equals(tag)) {
                        return new KbItemOnboardingLanguageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kb_item_onboarding_language is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/kb_item_try_keyboard_0".equals(tag)) {
                        return new KbItemTryKeyboardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kb_item_try_keyboard is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/kb_keyboard_tools_0".equals(tag)) {
                        return new KbKeyboardToolsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kb_keyboard_tools is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/kb_keyboard_view_0".equals(tag)) {
                        return new KbKeyboardViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kb_keyboard_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a known layout the first view still must be tagged, but no binding is built from
        // several views, so every path ends in null.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The layouts of this module declare no variables, so no id has a name here.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns the same 0 as an unknown tag, so callers cannot tell the two apart.
        if (tag == null) {
            return 0;
        }
        // Touching idsByTag first loads the nested class, so the map is filled on the first lookup
        // with a non-null tag.
        Integer tmpVal = LayoutIds.idsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class LayoutIds {
        /**
         * Inverse of layoutIds, keyed by tag and giving the resource id; it is sized for the nine
         * layouts.
         */
        static final HashMap<String, Integer>idsByTag = new HashMap<>(9);

        static {
            idsByTag.put("layout/kb_activity_keyboard_0", ResourceIds.kb_activity_keyboard);
            idsByTag.put("layout/kb_dialog_languages_0", ResourceIds.kb_dialog_languages);
            idsByTag.put("layout/kb_fragment_onboarding_0", ResourceIds.kb_fragment_onboarding);
            idsByTag.put("layout/kb_fragment_try_keyboard_0", ResourceIds.kb_fragment_try_keyboard);
            idsByTag.put("layout/kb_item_languages_0", ResourceIds.kb_item_languages);
            idsByTag.put("layout/kb_item_onboarding_language_0", ResourceIds.kb_item_onboarding_language);
            idsByTag.put("layout/kb_item_try_keyboard_0", ResourceIds.kb_item_try_keyboard);
            idsByTag.put("layout/kb_keyboard_tools_0", ResourceIds.kb_keyboard_tools);
            idsByTag.put("layout/kb_keyboard_view_0", ResourceIds.kb_keyboard_view);
        }
    }
}
