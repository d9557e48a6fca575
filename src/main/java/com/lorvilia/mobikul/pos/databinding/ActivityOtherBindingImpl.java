/*
 * Wires nineteen clickable views of the activity_other layout to two handler objects. Each view
 * gets an OnClickListener that carries a fixed source id, and _internalCallbackOnClick maps that
 * id to one handler method. Ids 1 and 2 go to the second handler; every other id goes to the
 * first. The listeners are attached on the full-rebind pass that the constructor starts through
 * invalidateAll. The setters only store a handler and set a bit, because the callbacks read the
 * current handler when a click arrives.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvilia.mobikul.pos.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets each listener call back into _internalCallbackOnClick
 * with its own id.
 */
public class ActivityOtherBindingImpl extends ActivityOtherBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views without binding expressions get fixed slots at the end of the 23-slot array: toolbar
     * 20, frame 21 and radio group 22.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.github.dhaval2404.imagepicker.R.id.toolbar, 20);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.other_fl, 21);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.radio_language, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The cards and the two text views are kept only so they can receive click listeners. The
     * number in each name equals both its bindings slot and the source id of its listener.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cardView1;
    @NonNull
    private final androidx.cardview.widget.CardView cardView10;
    @NonNull
    private final androidx.cardview.widget.CardView cardView11;
    @NonNull
    private final androidx.cardview.widget.CardView cardView12;
    @NonNull
    private final android.widget.TextView textView14;
    @NonNull
    private final android.widget.TextView textView15;
    @NonNull
    private final androidx.cardview.widget.CardView cardView16;
    @NonNull
    private final androidx.cardview.widget.CardView cardView17;
    @NonNull
    private final androidx.cardview.widget.CardView cardView2;
    @NonNull
    private final androidx.cardview.widget.CardView cardView3;
    @NonNull
    private final androidx.cardview.widget.CardView cardView4;
    @NonNull
    private final androidx.cardview.widget.CardView cardView5;
    @NonNull
    private final androidx.cardview.widget.CardView cardView6;
    @NonNull
    private final androidx.cardview.widget.CardView cardView7;
    @NonNull
    private final androidx.cardview.widget.CardView cardView8;
    @NonNull
    private final androidx.cardview.widget.CardView cardView9;
    // listeners
    private final android.view.View.OnClickListener mClickListener12;
    /**
     * The numeral in each listener's name is the source id it reports. executeBindings pairs them
     * with views by that number, not by declaration order.
     */
    private final android.view.View.OnClickListener mClickListener10;
    private final android.view.View.OnClickListener mClickListener8;
    private final android.view.View.OnClickListener mClickListener6;
    private final android.view.View.OnClickListener mClickListener5;
    private final android.view.View.OnClickListener mClickListener18;
    private final android.view.View.OnClickListener mClickListener16;
    private final android.view.View.OnClickListener mClickListener2;
    private final android.view.View.OnClickListener mClickListener14;
    private final android.view.View.OnClickListener mClickListener13;
    private final android.view.View.OnClickListener mClickListener11;
    private final android.view.View.OnClickListener mClickListener19;
    private final android.view.View.OnClickListener mClickListener9;
    private final android.view.View.OnClickListener mClickListener4;
    private final android.view.View.OnClickListener mClickListener17;
    private final android.view.View.OnClickListener mClickListener7;
    private final android.view.View.OnClickListener mClickListener3;
    private final android.view.View.OnClickListener mClickListener1;
    private final android.view.View.OnClickListener mClickListener15;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 23 slots, 0 to 22, from the root's tags and sViewsWithIds.
     */
    public ActivityOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    @SuppressLint("unchecked")
    private ActivityOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, because nothing here is registered through
        // updateRegistration. Slots 18 and 19 are the radio buttons and slot 13 is oldimport.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.RadioGroup) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            );
        // Clears the binding tags after mapping; the root gets its own tag through setRootTag
        // below.
        this.lnEn.setTag(null);
        this.lnSp.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cardView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView1.setTag(null);
        this.cardView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.cardView10.setTag(null);
        this.cardView11 = (androidx.cardview.widget.CardView) bindings[11];
        this.cardView11.setTag(null);
        this.cardView12 = (androidx.cardview.widget.CardView) bindings[12];
        this.cardView12.setTag(null);
        this.textView14 = (android.widget.TextView) bindings[14];
        this.textView14.setTag(null);
        this.textView15 = (android.widget.TextView) bindings[15];
        this.textView15.setTag(null);
        this.cardView16 = (androidx.cardview.widget.CardView) bindings[16];
        this.cardView16.setTag(null);
        this.cardView17 = (androidx.cardview.widget.CardView) bindings[17];
        this.cardView17.setTag(null);
        this.cardView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.cardView2.setTag(null);
        this.cardView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.cardView3.setTag(null);
        this.cardView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.cardView4.setTag(null);
        this.cardView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.cardView5.setTag(null);
        this.cardView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.cardView6.setTag(null);
        this.cardView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.cardView7.setTag(null);
        this.cardView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.cardView8.setTag(null);
        this.cardView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.cardView9.setTag(null);
        this.oldimport.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener12 = new OnClickListener(this, 12);
        mClickListener10 = new OnClickListener(this, 10);
        mClickListener8 = new OnClickListener(this, 8);
        mClickListener6 = new OnClickListener(this, 6);
        mClickListener5 = new OnClickListener(this, 5);
        mClickListener18 = new OnClickListener(this, 18);
        mClickListener16 = new OnClickListener(this, 16);
        mClickListener2 = new OnClickListener(this, 2);
        mClickListener14 = new OnClickListener(this, 14);
        mClickListener13 = new OnClickListener(this, 13);
        mClickListener11 = new OnClickListener(this, 11);
        mClickListener19 = new OnClickListener(this, 19);
        mClickListener9 = new OnClickListener(this, 9);
        mClickListener4 = new OnClickListener(this, 4);
        mClickListener17 = new OnClickListener(this, 17);
        mClickListener7 = new OnClickListener(this, 7);
        mClickListener3 = new OnClickListener(this, 3);
        mClickListener1 = new OnClickListener(this, 1);
        mClickListener15 = new OnClickListener(this, 15);
        // Sets the full-rebind bit, so the first executeBindings attaches all nineteen listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 replaces any earlier bits, and it is the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so the local flags alone decide whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 and 65 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (66 == variableId) {
            setHandler2((com.lorvilia.mobikul.pos.handlers.OtherActivityHandler_2) variable);
        }
        else if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.OtherActivityHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler2(@Nullable com.lorvilia.mobikul.pos.handlers.OtherActivityHandler_2 Handler2) {
            this.mHandler2 = Handler2;
        synchronized(this) {
            // Bit 0x1 records the change, but no view depends on it, because clicks read mHandler2
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.OtherActivityHandler Handler) {
            this.mHandler = Handler;
        synchronized(this) {
            // Example: calling setHandler(h) on a bound screen leaves dirtyFlags at 0x2. Since 0x2
            // & 0x4 is 0, no listener is reattached, and the next click on cardView3 still reaches
            // h.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the bits under the lock, so a setter running during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.pos.handlers.OtherActivityHandler_2 handler2 = mHandler2;
        com.lorvilia.mobikul.pos.handlers.OtherActivityHandler handler = mHandler;

        // Runs only on a full rebind, since the listener objects are final and their targets are
        // looked up on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            // The radio buttons get their own ids, 18 and 19, and the radio group gets no
            // listener, so each button calls its own handler method.
            this.lnEn.setOnClickListener(mClickListener18);
            this.lnSp.setOnClickListener(mClickListener19);
            this.cardView1.setOnClickListener(mClickListener1);
            this.cardView10.setOnClickListener(mClickListener10);
            this.cardView11.setOnClickListener(mClickListener11);
            this.cardView12.setOnClickListener(mClickListener12);
            this.textView14.setOnClickListener(mClickListener14);
            this.textView15.setOnClickListener(mClickListener15);
            this.cardView16.setOnClickListener(mClickListener16);
            this.cardView17.setOnClickListener(mClickListener17);
            this.cardView2.setOnClickListener(mClickListener2);
            this.cardView3.setOnClickListener(mClickListener3);
            this.cardView4.setOnClickListener(mClickListener4);
            this.cardView5.setOnClickListener(mClickListener5);
            this.cardView6.setOnClickListener(mClickListener6);
            this.cardView7.setOnClickListener(mClickListener7);
            this.cardView8.setOnClickListener(mClickListener8);
            this.cardView9.setOnClickListener(mClickListener9);
            // oldimport sits in slot 13 and uses source id 13.
            this.oldimport.setOnClickListener(mClickListener13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Switches on the id the listener was built with; an id outside 1 to 19 matches no case
        // and does nothing.
        switch(sourceId) {
            // Ids 1 and 2, from cardView1 and cardView2, are the only ones routed to mHandler2.
            case 1: {
                // localize variables for thread safety
                // handler2 != null
                boolean handler2JavaLangObjectNull = false;
                // handler2
                com.lorvilia.mobikul.pos.handlers.OtherActivityHandler_2 handler2 = mHandler2;


                // A null second handler makes this click a no-op; the first handler is not tried
                // in its place.
                handler2JavaLangObjectNull = (handler2) != (null);
                if (handler2JavaLangObjectNull) {



                    handler2.exportDB();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler2 != null
                boolean handler2JavaLangObjectNull = false;
                // handler2
                com.lorvilia.mobikul.pos.handlers.OtherActivityHandler_2 handler2 = mHandler2;


                handler2JavaLangObjectNull = (handler2) != (null);
                if (handler2JavaLangObjectNull) {



                    // Case 2 comes from cardView2 and calls importDB on the second handler, not
                    // the first.
                    handler2.importDB();
                }
                break;
            }
            // cardView3 and cardView11 share exportCSVtoGoogleDrive, passing true here and false
            // in case 11.
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.OtherActivityHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.exportCSVtoGoogleDrive(true);
                }
                break;
            }
            // Case 4 comes from cardView4. Like every first-handler case below, it reads mHandler
            // at click time and skips the call when that is null.
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.OtherActivityHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.restoreGdrive();
                }
                break;
            }
            // Case 5 comes from cardView5 and calls exportImg.
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.OtherActivityHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.exportImg();
                }
                break;
            }
            // Case 6 comes from cardView6 and calls restoreImages.
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.OtherActivityHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.restoreImages();
                }
                break;
            }
            // Case 7 comes from cardView7 and calls the first handler's exportDB with true, unlike
            // case 1, which calls exportDB with no arguments on the second handler.
            case 7: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.OtherActivityHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.exportDB(true);
                }
                break;
            }
            // Case 8 comes from cardView8 and calls share.
            case 8: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.OtherActivityHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.share();
                }
                break;
            }
            // Case 9 comes from cardView9 and calls selectCurrency.
            case 9: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.OtherActivityHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.selectCurrency();
                }
                break;
            }
            // Case 10 comes from cardView10 and calls exportDbtoGoogleDrive.
            case 10: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.OtherActivityHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.exportDbtoGoogleDrive();
                }
                break;
            }
            // Case 11 comes from cardView11 and is the false form of the export in case 3.
            case 11: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.OtherActivityHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.exportCSVtoGoogleDrive(false);
                }
                break;
            }
            // Case 12 comes from cardView12 and calls restoreGdriveJSON.
            case 12: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.OtherActivityHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.restoreGdriveJSON();
                }
                break;
            }
            // Case 13 comes from the oldimport text view and calls importDB on the first handler,
            // while case 2 calls importDB on the second.
            case 13: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.OtherActivityHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.importDB();
                }
                break;
            }
            // Case 14 comes from textView14 and calls restoreFromBackup.
            case 14: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.OtherActivityHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.restoreFromBackup();
                }
                break;
            }
            // Case 15 comes from textView15 and calls openVidoes.
            case 15: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.OtherActivityHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.openVidoes();
                }
                break;
            }
            // Case 16 comes from cardView16 and calls clearTransactions.
            case 16: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.OtherActivityHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.clearTransactions();
                }
                break;
            }
            // Case 17 comes from cardView17 and calls exportCsv.
            case 17: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.OtherActivityHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.exportCsv();
                }
                break;
            }
            // Case 18 comes from the lnEn radio button and calls langEnglish.
            case 18: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.OtherActivityHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.langEnglish();
                }
                break;
            }
            // Case 19 comes from the lnSp radio button and calls langSpanish.
            case 19: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.OtherActivityHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.langSpanish();
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered, so a field change never marks anything dirty here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
