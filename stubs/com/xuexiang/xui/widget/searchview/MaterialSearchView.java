// Stand-in for XUI's MaterialSearchView: a search field, hidden until opened, that reports its text to a listener.
package com.xuexiang.xui.widget.searchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

public class MaterialSearchView extends FrameLayout {
    private final EditText input;
    private OnQueryTextListener listener;

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setSingleLine();
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setOnEditorActionListener((v, actionId, event) -> {
            // Here an empty query is still submitted, and with no listener the field stays open;
            // MaterialSearchView skips a blank query and closes when there is no listener or it
            // returns false.
            if (listener != null && !listener.onQueryTextSubmit(input.getText().toString())) {
                closeSearch();
            }
            return true;
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    /** Opens the search field. */
    public void showSearch() {
        setVisibility(VISIBLE);
        input.requestFocus();
    }

    /** True while the search field is open. */
    public boolean isSearchOpen() {
        return getVisibility() == VISIBLE;
    }

    /** Closes the search field and clears its text. */
    public void closeSearch() {
        input.setText(null);
        setVisibility(GONE);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    /** Suggestions, voice search and their display: a plain field shows none, so these are ignored. */
    public void setSearchFilter(DefaultSearchFilter searchFilter) {
    }

    public void setVoiceSearch(boolean voiceSearch) {
    }

    public void setEllipsize(boolean ellipsize) {
    }

    public void setSubmitOnClick(boolean submitOnClick) {
    }
}
