/*
 * Concrete binding for force_power with no variables and no observable fields. The static table
 * maps each child id to a slot; mapBindings fills 11 slots, slot 0 for the root ConstraintLayout
 * and 1 to 10 for the children, and the constructor passes those slots to ForcePowerBinding.
 * mDirtyFlags starts with all bits set; invalidateAll narrows it to one bit and requests a rebind,
 * and executeBindings clears it without binding anything.
 */
package pirr.best.rrate.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pirr.best.rrate.map.R;

public class ForcePowerBindingImpl extends ForcePowerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers index the array from mapBindings; they need not follow the parent
        // constructor's parameter order, which the casts below reorder.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conster, 1);
        sViewsWithIds.put(R.id.realNit, 2);
        sViewsWithIds.put(R.id.femk, 3);
        sViewsWithIds.put(R.id.filka, 4);
        sViewsWithIds.put(R.id.nameButton, 5);
        sViewsWithIds.put(R.id.nestea, 6);
        sViewsWithIds.put(R.id.po4emText, 7);
        sViewsWithIds.put(R.id.po4And, 8);
        sViewsWithIds.put(R.id.po4Priv, 9);
        sViewsWithIds.put(R.id.po4Term, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ForcePowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is root slot 0 plus the ten ids in sViewsWithIds; sIncludes is null because the
        // layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ForcePowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the parameter order: po4And comes from slot 8, po4emText from
        // 7 and realNit from 2.
        super(bindingComponent, root, 0
                , (android.widget.VideoView) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, which the library used while mapping, and setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the single flag bit this layout uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and reports success without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
