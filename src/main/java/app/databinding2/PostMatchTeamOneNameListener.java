package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentania.dt11.app.models.ModelGame;
import com.zentania.dt11.app.models.ModelTeam;

/**
 * Copies the team 1 name input into game.team1.name.
 * Edits made while the game or team is null are dropped.
 */
class PostMatchTeamOneNameListener implements InverseBindingListener {

    final PostMatchBindingImpl binding;

    PostMatchTeamOneNameListener(PostMatchBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(binding.teamOneNameInput);
        // game is read on every change, so edits follow a replaced game.
        ModelGame game = binding.game;
        if (game != null) {
            // team1 is fetched each time, so a swapped team gets the edit. If it is null, the text
            // is discarded.
            ModelTeam team = game.getTeam1();
            if (team != null) {
                team.setName(text);
            }
        }
    }
}
