/*
 * Lets a user create or edit one game and save it to Firestore. processIntent takes the game and
 * its type from the intent and binds them. Editor screens started with request code 1001 send back
 * detail text, and the returned tag decides which detail field receives it. saveGame adds a new
 * document when the id is empty and overwrites the existing one otherwise. In both cases the
 * game's gameType chooses the collection. The outcome goes to the four PostMatch listeners.
 */
package com.zentania.dt11.app.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.newstar.teams11.R
import com.zentania.dt11.app.firebase.FirestoreUrls
import com.zentania.dt11.app.models.ModelGame
import app.databinding2.PostMatchBinding
import app.shared.core.defaults.base.BaseActivity

class PostMatchActivity : BaseActivity() {

    private val TAG = this::class.java.simpleName
    fun getTag(): String {
        return TAG
    }

    lateinit var binding: PostMatchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_match)
        processIntent()
        binding.activity = this
        initViews()
    }

    private fun processIntent() {
        val game: ModelGame
        // With no bundled game, a blank ModelGame is used, so a new game starts with an empty id
        // and is later added rather than updated.
        if (intent.hasExtra("PUT_EXTRA_BUNDLE")) {
            game = intent.getSerializableExtra("PUT_EXTRA_BUNDLE") as ModelGame
        } else {
            game = ModelGame()
        }
        var matchType: String? = null
        if (intent.hasExtra("PUT_EXTRA_GAME")) {
            matchType = intent.getStringExtra("PUT_EXTRA_GAME")
        }
        // The type from PUT_EXTRA_GAME is used only when the game has none. If gameType is empty
        // and that extra is missing, the !! throws.
        if (isEmptyText(game.gameType)) {
            game.gameType = matchType!!
        }
        binding.game = game
    }

    override fun initViews() {
        super.initViews()
        // The copy button's listener gets the activity, so it can read or change the bound game.
        binding.copyButton.setOnClickListener(PostMatchCopyCheckListener(this))
    }

    fun openPicker() {
        showDatePicker(PostMatchDateListener(this))
    }

    /**
     * The tag travels to the editor and back in the result, so onActivityResult knows which field
     * the returned detail belongs to.
     */
    fun openEditor(tag: String, detail: String) {
        val intent = Intent(this, ActivityEditHtml::class.java)
        intent.putExtra("TAG", tag)
        intent.putExtra("DETAIL", detail)
        startActivityForResult(intent, 1001)
    }

    /**
     * These five tags map editor results to fields: free to details, MD11 to detailsMd11, TEAM11
     * to detailsTeams11, GL free to detailsGl, and GL paid to paidDetails.
     */
    val freeTag = "DT11_FREE"
    val md11Tag = "DT11_MD11"
    val team11Tag = "DT11_TEAM11"
    val glFreeTag = "DT11_GL_FREE"
    val glPaidTag = "DT11_GL_PAID"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are applied only for request code 1001, RESULT_OK and a TAG extra. A tag that
        // matches none of the constants is ignored.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("TAG")) {
            val detail = data.getStringExtra("DETAIL")
            val tag = data.getStringExtra("TAG")
            if (binding.game != null) {
                if (tag == freeTag) {
                    binding.game!!.details = detail
                } else if (tag == md11Tag) {
                    binding.game!!.detailsMd11 = detail
                } else if (tag == team11Tag) {
                    binding.game!!.detailsTeams11 = detail
                } else if (tag == glFreeTag) {
                    binding.game!!.detailsGl = detail
                } else if (tag == glPaidTag) {
                    binding.game!!.paidDetails = detail
                }
            }
        }
    }

    fun saveGame() {
        // Progress is shown before the asynchronous write; the listeners receive the activity and
        // handle what follows.
        showProgress()
        // An empty id marks a new game. It gets datePosted set to now and dateUpdated reset to 0,
        // and add lets Firestore assign the document id.
        if (isEmptyText(binding.game!!.id)) {
            binding.game!!.datePosted = System.currentTimeMillis()
            binding.game!!.dateUpdated = 0L
            binding.game?.let { game ->
                val collection = FirestoreUrls.getInstance().gamesCollection(binding.game!!.gameType)
                val task = collection.add(game)
                task.addOnSuccessListener(PostMatchAddSuccessListener(this))
                task.addOnFailureListener(PostMatchAddFailureListener(this))
            }
        } else {
            // For an existing game only dateUpdated changes. set replaces the whole document at
            // that id in the collection for the game's current gameType.
            binding.game!!.dateUpdated = System.currentTimeMillis()
            val collection = FirestoreUrls.getInstance().gamesCollection(binding.game!!.gameType)
            val document = collection.document(binding.game!!.id)
            val setTask = document.set(binding.game!!)
            setTask.addOnSuccessListener(PostMatchUpdateSuccessListener(this))
            setTask.addOnFailureListener(PostMatchUpdateFailureListener(this))
        }
    }
}
