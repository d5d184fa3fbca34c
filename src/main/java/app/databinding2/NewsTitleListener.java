/*
 * Inverse-binding listener that copies the title input's current text into the bound news model as
 * its title on each reported change.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentania.dt11.app.models.ModelNews;

class NewsTitleListener implements InverseBindingListener {

    final ActivityPostNewsBinding binding;

    NewsTitleListener(ActivityPostNewsBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String title = TextViewBindingAdapter.getTextString(binding.titleInput);
        ModelNews news = binding.news;
        // A null news leaves the edit unsaved.
        if (news != null) {
            news.setTitle(title);
        }

    }
}
