package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentania.dt11.app.models.ModelGame;

/**
 * Copies the status input into game.status. Edits made while the game is null are dropped.
 */
class PostMatchStatusListener implements InverseBindingListener {

    final PostMatchBindingImpl binding;

    PostMatchStatusListener(PostMatchBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String status = TextViewBindingAdapter.getTextString(binding.statusInput);
        // game is read at change time, so the edit goes to whichever game is bound now. A null
        // game drops it.
        ModelGame game = binding.game;
        if (game != null) {
            game.setStatus(status);
        }
    }
}
