/*
 * Binds one notice list item. setNotice stores the notice, marks bit 0x1 dirty and requests a
 * rebind; executeBindings then copies the notice's date, details and title into three text views.
 * The constructor maps ten view slots, passes the named views to the parent binding, keeps the
 * card root itself, and calls invalidateAll. That sets bit 0x2, so the first pass runs even before
 * any notice is set. Both bits fall under the 0x3 mask, so either one rewrites every text and the
 * body visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bd.com.bdrailwayschedule.R;

public class NoticeItemBinding extends ItemNoticeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 have no id entry here; they are filled from view tags, which the
        // constructor clears afterwards.
        sViewsWithIds.put(R.id.layout_item, 4);
        sViewsWithIds.put(R.id.ic_arrow, 5);
        sViewsWithIds.put(R.id.layout_details, 6);
        sViewsWithIds.put(R.id.holiday_layout, 7);
        sViewsWithIds.put(R.id.img_notice, 8);
        sViewsWithIds.put(R.id.tv_see_more, 9);
    }
    private long mDirtyFlags = -1L;
    private final androidx.cardview.widget.CardView mboundView0;

    public NoticeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NoticeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );

        // The card root is held here rather than passed to the parent, and its tag is cleared
        // along with those of the three text views.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.linkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of or-ing it drops a pending 0x1, with no effect on the
                // result, because either bit triggers the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setNotice(bd.com.bdrailway.ui.data.Notice Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            // Or-ing keeps any pending invalidateAll bit; the field is written before the flag, so
            // the next pass reads the new notice.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setNotice that arrives
            // mid-pass sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String noticeDetails = null;
        java.lang.String noticeDateNoticeTitle = null;
        java.lang.String noticeTitle = null;
        // Read once, so every view in this pass is filled from the same notice.
        bd.com.bdrailway.ui.data.Notice notice = mNotice;
        boolean bodyTextPrintTrim = false;
        java.lang.String noticeDate = null;
        int bodyTextPrintVISIBLEBodyTextPrintTrimVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                // With a null notice all three strings stay null, so the texts are emptied and the
                // body stays visible.
                if (notice != null) {
                    // read notice.details
                    noticeDetails = notice.getDetails();
                    // read notice.noticeDate
                    noticeDate = notice.getNoticeDate();
                    // read notice.title
                    noticeTitle = notice.getTitle();
                }


                // read String(notice.details).trim
                noticeDateNoticeTitle = noticeDetails != null ? noticeDetails.trim() : null;


                // Example: details "  " trims to "", which sets the flag and hides the body. Null
                // details skip this test, so the flag stays false and the body stays VISIBLE with
                // no text.
                if (noticeDateNoticeTitle != null) {
                    // read String(notice.details).trim.empty
                    bodyTextPrintTrim = noticeDateNoticeTitle.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(bodyTextPrintTrim) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read String(notice.details).trim.empty ? View.GONE : View.VISIBLE
                    bodyTextPrintVISIBLEBodyTextPrintTrimVISIBLEGONE = bodyTextPrintTrim ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The date goes to titleText and the title to linkText; the visibility computed above
            // applies only to bodyText.
            TextViewBindingAdapter.setText(this.titleText, noticeDate);
            TextViewBindingAdapter.setText(this.bodyText, noticeDetails);
            this.bodyText.setVisibility(bodyTextPrintVISIBLEBodyTextPrintTrimVISIBLEGONE);
            TextViewBindingAdapter.setText(this.linkText, noticeTitle);
        }
        return;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the notice can only be supplied through setNotice.
        return false;
    }
}
