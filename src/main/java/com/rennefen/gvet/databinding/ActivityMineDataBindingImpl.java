/*
 * Binds a MineDataViewModel's LiveData string fields to the TextViews of a profile screen layout,
 * and wires the included title bar's click to the ClickProxy's back(). The constructors locate
 * every view through mapBindings and then mark the whole binding dirty. After that, setVm,
 * setClick and LiveData change callbacks routed through onFieldChange set bits in the mDirtyFlags
 * long and request a rebind. executeBindings later takes and clears those bits under the object
 * lock. It re-reads only the LiveData whose own bit, the vm bit or the full-invalidate bit is set,
 * re-registers observers on them and pushes the values to the views. The included
 * CommentTitleBinding is invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package com.rennefen.gvet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.webview.binding.generated.callback.BindingClickCallback;

import com.rennefen.gvet.utils.AppUtils;

/**
 * Implements ClickHandler so that the single BindingClickCallback built in the constructor routes
 * the title bar's click back into _internalCallbackOnClick on this object.
 */
public class ActivityMineDataBindingImpl extends ActivityMineDataBinding implements BindingClickCallback.ClickHandler {

    /**
     * Describes the one included layout. The 46 is the size of the bindings array and matches the
     * count passed to mapBindings in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array so mapBindings can place them. Slots 18
     * and 20 through 45 are filled this way; the other slots are located by mapBindings from the
     * layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        // Slot 0 is the root LinearLayout that hosts the include. The parallel arrays give the
        // included layout's name, the slot that receives its binding (19) and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"comment_title"},
            new int[] {19},
            new int[] {com.rennefen.gvet.R.layout.comment_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennefen.gvet.R.id.topBar_ll, 18);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tips, 20);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tipsImg, 21);
        sViewsWithIds.put(com.rennefen.gvet.R.id.nestedScrollView, 22);
        sViewsWithIds.put(com.rennefen.gvet.R.id.mineDataHeadImg, 23);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvOrganizeName, 24);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvBelongRegion, 25);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvBelongLocation, 26);
        sViewsWithIds.put(com.rennefen.gvet.R.id.mineLine1, 27);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvMineName, 28);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvIDCardNumber, 29);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvEmployeeID, 30);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvSex, 31);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvDoctorMobile, 32);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvDoctorUserName, 33);
        sViewsWithIds.put(com.rennefen.gvet.R.id.mineLine2, 34);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvWorkDate, 35);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvSkilled, 36);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvVeterinaryNum, 37);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvDoctorLevel, 38);
        sViewsWithIds.put(com.rennefen.gvet.R.id.mineLine3, 39);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvDoctorDesc, 40);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvSkilledDesc, 41);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvVeterinaryImg, 42);
        sViewsWithIds.put(com.rennefen.gvet.R.id.ivVeterinaryImg, 43);
        sViewsWithIds.put(com.rennefen.gvet.R.id.tvDoctorSign, 44);
        sViewsWithIds.put(com.rennefen.gvet.R.id.ivDoctorSign, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views held only by this class and taken from slots 5, 6, 8 through 13. Which view-model
     * value each one shows is decided only by the write blocks at the end of executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    /**
     * Entry point for an inflated root. mapBindings walks the view tree and fills a 46-slot array
     * using sIncludes and sViewsWithIds, and the private constructor then unpacks that array.
     */
    public ActivityMineDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityMineDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 is the number of observable slots this binding tracks, matching local field ids 0
        // to 20 in onFieldChange. The casts hand each bindings slot to the superclass constructor
        // in the order it expects its view fields.
        super(bindingComponent, root, 21
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (com.rennefen.gvet.databinding.CommentTitleBinding) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            );
        // Clears the tags of the views that mapBindings located by tag, once they have been
        // collected into fields.
        this.belongLocation.setTag(null);
        this.belongRegion.setTag(null);
        this.doctorDesc.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mineName.setTag(null);
        this.organizeName.setTag(null);
        // Registers the included title binding as a child of this binding, so it is tied into this
        // binding's rebind handling.
        setContainedBinding(this.rlTitleLayout);
        this.sex.setTag(null);
        this.skilledDesc.setTag(null);
        this.tvDoctorGood.setTag(null);
        this.tvDoctorGoodConext.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to its
        // binding.
        setRootTag(root);
        // listeners
        mCallback37 = new BindingClickCallback(this, 1);
        // Must run after all fields and mCallback37 are assigned. It sets flag 23 and schedules
        // the first pass, which is what installs mCallback37 on the title bar.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by flag 23 alone (0x800000). Every
     * mask in executeBindings includes that bit, so the next pass re-reads and rewrites
     * everything, including the one-time click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is declared with all bits set, but the constructor's call here
                // narrows it to flag 23. Bits 0 to 22 are set one at a time by the change handlers
                // and the two setters.
                mDirtyFlags = 0x800000L;
        }
        // The included title binding is invalidated too, because its state is only applied by
        // executeBindingsOn at the end of executeBindings.
        rlTitleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit set or the included title binding
     * reports pending work of its own. The lock only guards the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock, so pending work in the title binding alone is
        // enough for a true result.
        if (rlTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its numeric id: 19 goes to setVm and 2 goes to setClick. Any other
     * id leaves state untouched and returns false, so the caller can tell this layout has no such
     * variable. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setVm((com.rennefen.gvet.ui.state.mine.MineDataViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.rennefen.gvet.ui.page.mine.MineDataActivty.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets flag 21 (0x200000), which every read mask includes. The next
     * pass therefore re-reads all LiveData from the new vm and moves the observers onto them. With
     * a null vm every text is set to null and the two good-project views receive false.
     */
    @Override
    public void setVm(@Nullable com.rennefen.gvet.ui.state.mine.MineDataViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Notifies listeners of this binding's own property id, the same 19 that setVariable uses,
        // before the rebind is scheduled.
        notifyPropertyChanged(19);
        // requestRebind schedules executeBindings rather than running it on the spot, so several
        // setter calls in a row are folded into one pass.
        super.requestRebind();
    }
    /**
     * Sets flag 22 (0x400000), which no block in executeBindings tests. The click handler reads
     * mClick at click time, so a new proxy applies from the next click without any view update.
     */
    @Override
    public void setClick(@Nullable com.rennefen.gvet.ui.page.mine.MineDataActivty.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title binding so its LiveData observations follow the
     * same lifecycle. Data binding only observes LiveData while an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives the slot number that was given to updateLiveDataRegistration. Each slot leads to
     * the handler that sets the dirty bit of the same number; for example, a change to vm.city in
     * slot 5 sets 0x20. A true result lets the base class request a rebind, and an unknown slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSkilledDesc((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmEmployeeMum((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBigArea((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmRegion((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSkilled((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCity((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIdCard((MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmSex((MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmDoctorName((MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmVeterinaryNum((MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmDoctorAlias((MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmOrgName((MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmDoctorMobile((MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmTitleStr((MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmDoctorDesc((MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmGoodProject((MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmFirstWorkDate((MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmDoctorLevel((MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeRlTitleLayout((com.rennefen.gvet.databinding.CommentTitleBinding) object, fieldId);
            case 19 :
                return onChangeVmProvince((MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmShowGoodProject((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id with which a whole-value change arrives; other
     * field ids return false and set nothing. The bit is set under the same lock that
     * executeBindings uses to read and clear mDirtyFlags, so no change is lost between the two.
     */
    private boolean onChangeVmSkilledDesc(MutableLiveData<java.lang.String> VmSkilledDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmployeeMum(MutableLiveData<java.lang.String> VmEmployeeMum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBigArea(MutableLiveData<java.lang.String> VmBigArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRegion(MutableLiveData<java.lang.String> VmRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSkilled(MutableLiveData<java.lang.String> VmSkilled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCity(MutableLiveData<java.lang.String> VmCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIdCard(MutableLiveData<java.lang.String> VmIdCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSex(MutableLiveData<java.lang.String> VmSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDoctorName(MutableLiveData<java.lang.String> VmDoctorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVeterinaryNum(MutableLiveData<java.lang.String> VmVeterinaryNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDoctorAlias(MutableLiveData<java.lang.String> VmDoctorAlias, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrgName(MutableLiveData<java.lang.String> VmOrgName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDoctorMobile(MutableLiveData<java.lang.String> VmDoctorMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleStr(MutableLiveData<java.lang.String> VmTitleStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDoctorDesc(MutableLiveData<java.lang.String> VmDoctorDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoodProject(MutableLiveData<java.lang.String> VmGoodProject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstWorkDate(MutableLiveData<java.lang.String> VmFirstWorkDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDoctorLevel(MutableLiveData<java.lang.String> VmDoctorLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlTitleLayout(com.rennefen.gvet.databinding.CommentTitleBinding RlTitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Province uses slot and bit 19, placed after the title binding's 18. It still feeds the same
     * combined location line as region (bit 3) and city (bit 5).
     */
    private boolean onChangeVmProvince(MutableLiveData<java.lang.String> VmProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * This slot holds a Boolean rather than a String. Its bit 20 drives only the flag passed for
     * tvDoctorGood and tvDoctorGoodConext.
     */
    private boolean onChangeVmShowGoodProject(MutableLiveData<java.lang.Boolean> VmShowGoodProject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads every value whose own bit, the vm bit 21 or the full bit
     * 23 is set, re-registering observers along the way. Then it writes each freshly read value to
     * its view, using the same masks.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A LiveData change arriving after
        // this point sets fresh bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, and every boolean as false. This is what a view receives
        // when vm or the matching LiveData is null.
        java.lang.String vmSkilledDescValue = null;
        java.lang.String vmEmployeeMumValue = null;
        java.lang.String vmBigAreaValue = null;
        java.lang.String vmSkilledValue = null;
        java.lang.String vmIdCardValue = null;
        java.lang.String vmDoctorNameValue = null;
        java.lang.String vmVeterinaryNumValue = null;
        java.lang.String vmDoctorAliasValue = null;
        java.lang.String vmDoctorMobileValue = null;
        java.lang.String vmTitleStrValue = null;
        java.lang.String vmDoctorDescValue = null;
        java.lang.String vmGoodProjectValue = null;
        java.lang.String vmFirstWorkDateValue = null;
        java.lang.String vmDoctorLevelValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSkilledDesc = null;
        androidx.lifecycle.LiveData<java.lang.String> vmEmployeeMum = null;
        androidx.lifecycle.LiveData<java.lang.String> vmBigArea = null;
        java.lang.String vmRegionValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSkilled = null;
        androidx.lifecycle.LiveData<java.lang.String> vmRegion = null;
        androidx.lifecycle.LiveData<java.lang.String> vmIdCard = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSex = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDoctorName = null;
        androidx.lifecycle.LiveData<java.lang.String> vmVeterinaryNum = null;
        java.lang.String vmCityValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmProvince = null;
        java.lang.String vmProvinceJavaLangStringVmCityJavaLangStringVmRegionJavaLangStringResources = null;
        java.lang.String vmProvinceValue = null;
        java.lang.String vmSexValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCity = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDoctorAlias = null;
        java.lang.String vmOrgNameValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmOrgName = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDoctorMobile = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTitleStr = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDoctorDesc = null;
        androidx.lifecycle.LiveData<java.lang.String> vmGoodProject = null;
        androidx.lifecycle.LiveData<java.lang.String> vmFirstWorkDate = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDoctorLevel = null;
        // vm is read into a local once, so the whole pass works against the same view model even
        // if setVm runs meanwhile.
        com.rennefen.gvet.ui.state.mine.MineDataViewModel vm = mVm;
        java.lang.Boolean vmShowGoodProjectValue = null;
        // Holds the safeUnbox result and the plain boolean derived from it. Both stay false unless
        // showGoodProject holds true.
        boolean vmShowGoodProjectValueBooleanTrueBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxVmShowGoodProjectValueBoolean = false;
        boolean vmShowGoodProjectValueBooleanTrueBooleanFalse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowGoodProject = null;

        // 0xbbffff covers every bit except 18 (title binding) and 22 (click), so changes limited
        // to those two skip the whole read phase. For example, after setClick alone the flags are
        // 0x400000 and nothing in here runs.
        if ((dirtyFlags & 0xbbffffL) != 0) {


            // Each read block's mask is its own bit plus 0xa00000, which is bit 21 (vm) and bit 23
            // (full). For skilledDesc that makes 0xa00001.
            if ((dirtyFlags & 0xa00001L) != 0) {

                    if (vm != null) {
                        // read vm.skilledDesc
                        vmSkilledDesc = vm.skilledDesc;
                    }
                    // Points slot 0's observer at the current LiveData. When vm has changed, the
                    // registration moves off the old object, and a null LiveData simply
                    // unregisters the slot.
                    updateLiveDataRegistration(0, vmSkilledDesc);


                    // A LiveData that holds no value yet yields null, which the TextView shows as
                    // empty text.
                    if (vmSkilledDesc != null) {
                        // read vm.skilledDesc.getValue()
                        vmSkilledDescValue = vmSkilledDesc.getValue();
                    }
            }
            if ((dirtyFlags & 0xa00002L) != 0) {

                    if (vm != null) {
                        // read vm.employeeMum
                        vmEmployeeMum = vm.employeeMum;
                    }
                    updateLiveDataRegistration(1, vmEmployeeMum);


                    if (vmEmployeeMum != null) {
                        // read vm.employeeMum.getValue()
                        vmEmployeeMumValue = vmEmployeeMum.getValue();
                    }
            }
            if ((dirtyFlags & 0xa00004L) != 0) {

                    if (vm != null) {
                        // read vm.bigArea
                        vmBigArea = vm.bigArea;
                    }
                    updateLiveDataRegistration(2, vmBigArea);


                    if (vmBigArea != null) {
                        // read vm.bigArea.getValue()
                        vmBigAreaValue = vmBigArea.getValue();
                    }
            }
            // Region, city and province share one block because they form one line. Its mask
            // 0xa80028 is bits 3, 5 and 19 plus 0xa00000. A change to any one of them, say city
            // (0x20), re-reads all three and re-formats belongLocation.
            if ((dirtyFlags & 0xa80028L) != 0) {

                    if (vm != null) {
                        // read vm.region
                        vmRegion = vm.region;
                        // read vm.city
                        vmCity = vm.city;
                        // read vm.province
                        vmProvince = vm.province;
                    }
                    // All three observers are refreshed together, so a later change to any one
                    // part keeps triggering this block.
                    updateLiveDataRegistration(3, vmRegion);
                    updateLiveDataRegistration(5, vmCity);
                    updateLiveDataRegistration(19, vmProvince);


                    if (vmRegion != null) {
                        // read vm.region.getValue()
                        vmRegionValue = vmRegion.getValue();
                    }
                    if (vmCity != null) {
                        // read vm.city.getValue()
                        vmCityValue = vmCity.getValue();
                    }
                    // Once all three parts are read, they fill the str_province_city_region format
                    // in the order province, city, region. The resources used come from
                    // belongLocation, the view that shows the result.
                    if (vmProvince != null) {
                        // read vm.province.getValue()
                        vmProvinceValue = vmProvince.getValue();
                    }


                    // format province, city and region into one line
                    vmProvinceJavaLangStringVmCityJavaLangStringVmRegionJavaLangStringResources = belongLocation.getResources().getString(com.rennefen.gvet.R.string.str_province_city_region, vmProvinceValue, vmCityValue, vmRegionValue);
            }
            if ((dirtyFlags & 0xa00010L) != 0) {

                    if (vm != null) {
                        // read vm.skilled
                        vmSkilled = vm.skilled;
                    }
                    updateLiveDataRegistration(4, vmSkilled);


                    if (vmSkilled != null) {
                        // read vm.skilled.getValue()
                        vmSkilledValue = vmSkilled.getValue();
                    }
            }
            if ((dirtyFlags & 0xa00040L) != 0) {

                    if (vm != null) {
                        // read vm.idCard
                        vmIdCard = vm.idCard;
                    }
                    updateLiveDataRegistration(6, vmIdCard);


                    if (vmIdCard != null) {
                        // read vm.idCard.getValue()
                        vmIdCardValue = vmIdCard.getValue();
                    }
            }
            if ((dirtyFlags & 0xa00080L) != 0) {

                    if (vm != null) {
                        // read vm.sex
                        vmSex = vm.sex;
                    }
                    updateLiveDataRegistration(7, vmSex);


                    if (vmSex != null) {
                        // read vm.sex.getValue()
                        vmSexValue = vmSex.getValue();
                    }
            }
            if ((dirtyFlags & 0xa00100L) != 0) {

                    if (vm != null) {
                        // read vm.doctorName
                        vmDoctorName = vm.doctorName;
                    }
                    updateLiveDataRegistration(8, vmDoctorName);


                    if (vmDoctorName != null) {
                        // read vm.doctorName.getValue()
                        vmDoctorNameValue = vmDoctorName.getValue();
                    }
            }
            if ((dirtyFlags & 0xa00200L) != 0) {

                    if (vm != null) {
                        // read vm.veterinaryNum
                        vmVeterinaryNum = vm.veterinaryNum;
                    }
                    updateLiveDataRegistration(9, vmVeterinaryNum);


                    if (vmVeterinaryNum != null) {
                        // read vm.veterinaryNum.getValue()
                        vmVeterinaryNumValue = vmVeterinaryNum.getValue();
                    }
            }
            if ((dirtyFlags & 0xa00400L) != 0) {

                    if (vm != null) {
                        // read vm.doctorAlias
                        vmDoctorAlias = vm.doctorAlias;
                    }
                    updateLiveDataRegistration(10, vmDoctorAlias);


                    if (vmDoctorAlias != null) {
                        // read vm.doctorAlias.getValue()
                        vmDoctorAliasValue = vmDoctorAlias.getValue();
                    }
            }
            if ((dirtyFlags & 0xa00800L) != 0) {

                    if (vm != null) {
                        // read vm.orgName
                        vmOrgName = vm.orgName;
                    }
                    updateLiveDataRegistration(11, vmOrgName);


                    if (vmOrgName != null) {
                        // read vm.orgName.getValue()
                        vmOrgNameValue = vmOrgName.getValue();
                    }
            }
            if ((dirtyFlags & 0xa01000L) != 0) {

                    if (vm != null) {
                        // read vm.doctorMobile
                        vmDoctorMobile = vm.doctorMobile;
                    }
                    updateLiveDataRegistration(12, vmDoctorMobile);


                    if (vmDoctorMobile != null) {
                        // read vm.doctorMobile.getValue()
                        vmDoctorMobileValue = vmDoctorMobile.getValue();
                    }
            }
            // titleStr is not written to a view of this layout. Its value goes to the included
            // title binding further down.
            if ((dirtyFlags & 0xa02000L) != 0) {

                    if (vm != null) {
                        // read vm.titleStr
                        vmTitleStr = vm.titleStr;
                    }
                    updateLiveDataRegistration(13, vmTitleStr);


                    if (vmTitleStr != null) {
                        // read vm.titleStr.getValue()
                        vmTitleStrValue = vmTitleStr.getValue();
                    }
            }
            if ((dirtyFlags & 0xa04000L) != 0) {

                    if (vm != null) {
                        // read vm.doctorDesc
                        vmDoctorDesc = vm.doctorDesc;
                    }
                    updateLiveDataRegistration(14, vmDoctorDesc);


                    if (vmDoctorDesc != null) {
                        // read vm.doctorDesc.getValue()
                        vmDoctorDescValue = vmDoctorDesc.getValue();
                    }
            }
            if ((dirtyFlags & 0xa08000L) != 0) {

                    if (vm != null) {
                        // read vm.goodProject
                        vmGoodProject = vm.goodProject;
                    }
                    updateLiveDataRegistration(15, vmGoodProject);


                    if (vmGoodProject != null) {
                        // read vm.goodProject.getValue()
                        vmGoodProjectValue = vmGoodProject.getValue();
                    }
            }
            if ((dirtyFlags & 0xa10000L) != 0) {

                    if (vm != null) {
                        // read vm.firstWorkDate
                        vmFirstWorkDate = vm.firstWorkDate;
                    }
                    updateLiveDataRegistration(16, vmFirstWorkDate);


                    if (vmFirstWorkDate != null) {
                        // read vm.firstWorkDate.getValue()
                        vmFirstWorkDateValue = vmFirstWorkDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xa20000L) != 0) {

                    if (vm != null) {
                        // read vm.doctorLevel
                        vmDoctorLevel = vm.doctorLevel;
                    }
                    updateLiveDataRegistration(17, vmDoctorLevel);


                    if (vmDoctorLevel != null) {
                        // read vm.doctorLevel.getValue()
                        vmDoctorLevelValue = vmDoctorLevel.getValue();
                    }
            }
            // Mask 0xb00000 is bit 20 plus 0xa00000, so visibility is recomputed only when
            // showGoodProject, vm or the full bit is dirty.
            if ((dirtyFlags & 0xb00000L) != 0) {

                    if (vm != null) {
                        // read vm.showGoodProject
                        vmShowGoodProject = vm.showGoodProject;
                    }
                    updateLiveDataRegistration(20, vmShowGoodProject);


                    // A null LiveData or an unset value leaves the Boolean null, and safeUnbox
                    // turns null into false. The two views are therefore passed false unless the
                    // value is exactly true.
                    if (vmShowGoodProject != null) {
                        // read vm.showGoodProject.getValue()
                        vmShowGoodProjectValue = vmShowGoodProject.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showGoodProject.getValue())
                    vmShowGoodProjectValueBooleanTrueBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxVmShowGoodProjectValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowGoodProjectValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showGoodProject.getValue()) ? true : false
                    vmShowGoodProjectValueBooleanTrueBooleanFalse = (vmShowGoodProjectValueBooleanTrueBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxVmShowGoodProjectValueBoolean) ? true : false;
            }
        }
        // The write phase repeats each read block's mask, so a view is touched only when its value
        // was just read. Otherwise the local would still be null and would wipe the view's current
        // text.
        if ((dirtyFlags & 0xa80028L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text has the same
            // contents as the current one.
            TextViewBindingAdapter.setText(this.belongLocation, vmProvinceJavaLangStringVmCityJavaLangStringVmRegionJavaLangStringResources);
        }
        if ((dirtyFlags & 0xa00004L) != 0) {

            TextViewBindingAdapter.setText(this.belongRegion, vmBigAreaValue);
        }
        if ((dirtyFlags & 0xa04000L) != 0) {

            TextViewBindingAdapter.setText(this.doctorDesc, vmDoctorDescValue);
        }
        // Values reach the slot-named views only through these blocks. Slots 10 to 13 carry
        // firstWorkDate, skilled, veterinaryNum and doctorLevel; slots 5, 6, 8 and 9 carry idCard,
        // employeeMum, doctorMobile and doctorAlias.
        if ((dirtyFlags & 0xa10000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, vmFirstWorkDateValue);
        }
        if ((dirtyFlags & 0xa00010L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, vmSkilledValue);
        }
        if ((dirtyFlags & 0xa00200L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, vmVeterinaryNumValue);
        }
        if ((dirtyFlags & 0xa20000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, vmDoctorLevelValue);
        }
        if ((dirtyFlags & 0xa00040L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, vmIdCardValue);
        }
        if ((dirtyFlags & 0xa00002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, vmEmployeeMumValue);
        }
        if ((dirtyFlags & 0xa01000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, vmDoctorMobileValue);
        }
        if ((dirtyFlags & 0xa00400L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, vmDoctorAliasValue);
        }
        if ((dirtyFlags & 0xa00100L) != 0) {

            TextViewBindingAdapter.setText(this.mineName, vmDoctorNameValue);
        }
        if ((dirtyFlags & 0xa00800L) != 0) {

            TextViewBindingAdapter.setText(this.organizeName, vmOrgNameValue);
        }
        // Only a full invalidation (bit 23) installs mCallback37. The callback object never
        // changes, and setVm or setClick leave the installed listener as it is.
        if ((dirtyFlags & 0x800000L) != 0) {

            this.rlTitleLayout.setOnClick(mCallback37);
        }
        // The title text goes through the included binding's setter rather than straight to a
        // view. executeBindingsOn at the end then applies it.
        if ((dirtyFlags & 0xa02000L) != 0) {

            this.rlTitleLayout.setTitleStr(vmTitleStrValue);
        }
        if ((dirtyFlags & 0xa00080L) != 0) {

            TextViewBindingAdapter.setText(this.sex, vmSexValue);
        }
        if ((dirtyFlags & 0xa00001L) != 0) {

            TextViewBindingAdapter.setText(this.skilledDesc, vmSkilledDescValue);
        }
        // Both views receive the same flag, so they always follow one shared setting.
        if ((dirtyFlags & 0xb00000L) != 0) {

            AppUtils.setVisibleOrGone(this.tvDoctorGood, vmShowGoodProjectValueBooleanTrueBooleanFalse);
            AppUtils.setVisibleOrGone(this.tvDoctorGoodConext, vmShowGoodProjectValueBooleanTrueBooleanFalse);
        }
        // The content text is written under its own goodProject mask, whatever the visibility flag
        // is.
        if ((dirtyFlags & 0xa08000L) != 0) {

            TextViewBindingAdapter.setText(this.tvDoctorGoodConext, vmGoodProjectValue);
        }
        // Runs the included title binding's pending work after setOnClick and setTitleStr have
        // been handed to it, so those values take effect in this same pass.
        executeBindingsOn(rlTitleLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.rennefen.gvet.ui.page.mine.MineDataActivty.ClickProxy click = mClick;



        // sourceId is not examined because mCallback37, built with id 1, is the only callback.
        // mClick is read once into a local so that setClick cannot change it between the null
        // check and the call. When no ClickProxy is set, the click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            // A click delivered through the title bar's listener runs back() on whichever proxy
            // was current at click time.
            click.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.skilledDesc
        flag 1 (0x2L): vm.employeeMum
        flag 2 (0x4L): vm.bigArea
        flag 3 (0x8L): vm.region
        flag 4 (0x10L): vm.skilled
        flag 5 (0x20L): vm.city
        flag 6 (0x40L): vm.idCard
        flag 7 (0x80L): vm.sex
        flag 8 (0x100L): vm.doctorName
        flag 9 (0x200L): vm.veterinaryNum
        flag 10 (0x400L): vm.doctorAlias
        flag 11 (0x800L): vm.orgName
        flag 12 (0x1000L): vm.doctorMobile
        flag 13 (0x2000L): vm.titleStr
        flag 14 (0x4000L): vm.doctorDesc
        flag 15 (0x8000L): vm.goodProject
        flag 16 (0x10000L): vm.firstWorkDate
        flag 17 (0x20000L): vm.doctorLevel
        flag 18 (0x40000L): rlTitleLayout
        flag 19 (0x80000L): vm.province
        flag 20 (0x100000L): vm.showGoodProject
        flag 21 (0x200000L): vm
        flag 22 (0x400000L): click
        flag 23 (0x800000L): null
    flag mapping end*/
}
