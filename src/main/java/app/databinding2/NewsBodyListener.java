/*
 * Inverse-binding listener that copies the body input's current text into the news model held by
 * the given binding each time a change is reported.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentania.dt11.app.models.ModelNews;

class NewsBodyListener implements InverseBindingListener {

    final ActivityPostNewsBinding binding;

    NewsBodyListener(ActivityPostNewsBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String body = TextViewBindingAdapter.getTextString(binding.bodyInput);
        ModelNews news = binding.news;
        // With no news bound, the edit is dropped.
        if (news != null) {
            news.setBody(body);
        }

    }
}
