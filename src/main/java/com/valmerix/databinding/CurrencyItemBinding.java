/*
 * Holds typed references to the views of an inflated layout, so callers reach them without
 * repeated lookups. A variant number, set by whichever constructor or factory builds the object,
 * decides how getRoot casts the stored root. inflate builds it from the item_view_currency layout
 * as variant 2, while the second constructor builds a drawer-based instance as variant 0. Both
 * constructors store the given views first and then look up layoutCustom and rootLayout beneath
 * getRoot, so variant and rootView must already be set when those lookups run.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class CurrencyItemBinding implements ViewBinding {

    @NonNull
    public final ViewGroup rootView;
    // Selects which layout this shared binding class describes.
    public final int variant;
    @NonNull
    public final Object fullName;
    @NonNull
    public final Object layoutOptions;
    @NonNull
    public final Object radioButton;
    public final LinearLayout layoutCustom;
    public final LinearLayout rootLayout;

    /**
     * Assigns variant and rootView before anything else because getRoot switches on variant and
     * casts rootView, and the two lookups at the end call getRoot; layoutCustom and rootLayout
     * stay null when the layout has no child with that id.
     */
    public CurrencyItemBinding(@NonNull ViewGroup viewGroup, @NonNull Object obj, @NonNull TextView radioButton, @NonNull TextView fullName, int i) {
        this.variant = i;
        this.rootView = viewGroup;
        this.layoutOptions = obj;
        this.radioButton = radioButton;
        this.fullName = fullName;
        this.layoutCustom = ViewBindings.findChildViewById(getRoot(), R.id.layoutCustom);
        this.rootLayout = getRoot().findViewById(R.id.rootLayout);
    }

    @NonNull
    public static CurrencyItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable RecyclerView recyclerView) {
        // Passes the list as parent only for layout parameters; attachToRoot is false, so the
        // caller attaches the row itself, and the parent may be null.
        View view = layoutInflater.inflate(R.layout.item_view_currency, recyclerView, false);
        // Lookups run in a fixed order, options layout, radio button, then full-name text, and the
        // first null result stops the chain.
        int id = R.id.llCurrencyOptions;
        LinearLayout llCurrencyOptions = ViewBindings.findChildViewById(view, id);
        if (llCurrencyOptions != null) {
            id = R.id.rbOption;
            RadioButton rbOption = ViewBindings.findChildViewById(view, id);
            if (rbOption != null) {
                id = R.id.tvFullName;
                TextView tvFullName = ViewBindings.findChildViewById(view, id);
                if (tvFullName != null) {
                    // Variant 2 sends getRoot to its default branch, which casts the root to
                    // LinearLayout just as this call does.
                    return new CurrencyItemBinding((LinearLayout) view, llCurrencyOptions, rbOption, tvFullName, 2);
                }
            }
        }
        // id holds the id of the first view not found, which gives a readable error message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Variant 0 expects a DrawerLayout root, 1 a RelativeLayout and any other value, such as
        // the 2 from inflate, a LinearLayout; a root of another type throws ClassCastException
        // here.
        switch (this.variant) {
            case 0:
                return (DrawerLayout) this.rootView;
            case 1:
                return (RelativeLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }

    /**
     * Builds the variant 0 form: the first drawer layout is the root, the nested content and menu
     * bindings go into the Object-typed fields radioButton and fullName, and the second drawer
     * layout into layoutOptions.
     */
    public CurrencyItemBinding(@NonNull DrawerLayout drawerLayout, @NonNull DrawerContentBinding contentBinding, @NonNull DrawerLayout drawerLayout2, @NonNull DrawerMenuBinding menuBinding) {
        this.variant = 0;
        this.rootView = drawerLayout;
        this.radioButton = contentBinding;
        this.layoutOptions = drawerLayout2;
        this.fullName = menuBinding;
        this.layoutCustom = ViewBindings.findChildViewById(getRoot(), R.id.layoutCustom);
        this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
    }
}
