/*
 * Inverse-binding listener that writes the image input's current text into the bound news model as
 * its image on each reported change.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentania.dt11.app.models.ModelNews;

class NewsImageListener implements InverseBindingListener {

    final ActivityPostNewsBinding binding;

    NewsImageListener(ActivityPostNewsBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String image = TextViewBindingAdapter.getTextString(binding.imageInput);
        ModelNews news = binding.news;
        // When no news is bound, the text is discarded instead.
        if (news != null) {
            news.setImage(image);
        }

    }
}
