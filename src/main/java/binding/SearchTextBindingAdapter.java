/*
 * Data binding adapters that give both custom search views a two-way text attribute. Each one
 * forwards to the standard TextView adapter on the edit field that the view holds. For each view
 * type, setText pushes model text in and getText reads it back. setTextWatcher attaches the
 * listener that makes data binding call getText after each edit.
 */
package binding;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bd.com.bdrailway.ui.custom.AutoCompleteSearch;
import bd.com.bdrailway.ui.custom.SearchEditableView;

/**
 * Two-way "text" of the search fields SearchEditableView and AutoCompleteSearch: the bindings
 * write, read and watch the text of the field inside them.
 */
public class SearchTextBindingAdapter {

    @BindingAdapter("text")
    public static void setText(SearchEditableView view, String text) {
        // The standard setter skips the write when the text is unchanged, which keeps the watcher
        // from feeding the same value back in a loop.
        TextViewBindingAdapter.setText(view.getEditText(), text);
    }

    @InverseBindingAdapter(attribute = "text")
    public static String getText(SearchEditableView view) {
        return TextViewBindingAdapter.getTextString(view.getEditText());
    }

    @BindingAdapter("textAttrChanged")
    public static void setTextWatcher(SearchEditableView view, InverseBindingListener listener) {
        // The three nulls leave out the before, on and after text callbacks, so only the inverse
        // binding listener hears of edits.
        TextViewBindingAdapter.setTextWatcher(view.getEditText(), null, null, null, listener);
    }

    @BindingAdapter("text")
    public static void setText(AutoCompleteSearch view, String text) {
        TextViewBindingAdapter.setText(view.getAutoEditText(), text);
    }

    @InverseBindingAdapter(attribute = "text")
    public static String getText(AutoCompleteSearch view) {
        return TextViewBindingAdapter.getTextString(view.getAutoEditText());
    }

    @BindingAdapter("textAttrChanged")
    public static void setTextWatcher(AutoCompleteSearch view, InverseBindingListener listener) {
        TextViewBindingAdapter.setTextWatcher(view.getAutoEditText(), null, null, null, listener);
    }
}
