/*
 * Creates or edits one news item and writes it to the Firestore news collection. processIntent
 * binds the item passed in, or a blank one. saveNews returns without doing anything unless both
 * the title and the body are filled. It then stamps the time and chooses between adding and
 * overwriting based on the id. The add and update listeners handle the asynchronous result.
 */
package com.zentania.dt11.app.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.newstar.teams11.R
import com.zentania.dt11.app.firebase.FirestoreUrls
import com.zentania.dt11.app.models.ModelNews
import app.databinding2.PostNewsBinding
import app.shared.core.defaults.base.BaseActivity

class PostNewsActivity : BaseActivity() {

    private val TAG = this::class.java.simpleName
    fun getTag(): String {
        return TAG
    }

    lateinit var binding: PostNewsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_news)
        processIntent()
        binding.setActivity(this)
    }

    private fun processIntent() {
        val news: ModelNews
        if (intent.hasExtra("PUT_EXTRA_BUNDLE")) {
            news = intent.getSerializableExtra("PUT_EXTRA_BUNDLE") as ModelNews
        } else {
            news = ModelNews()
        }
        binding.news = news
    }

    fun saveNews() {
        // An empty body or an empty title stops the save silently, with no message and no write.
        if (isEmptyText(binding.news!!.body)){
            return
        }
        if (isEmptyText(binding.news!!.title)){
            return
        }
        // The timestamp is set on both new and edited items, so an edit also moves the time
        // forward.
        binding.news!!.timeStamp = System.currentTimeMillis()
        // An empty id means the item has no document yet, so add creates one. Items opened from
        // NewsDetailActivity keep their id and go to the update branch.
        if (isEmptyText(binding.news!!.id)) {
            binding.news?.let { news ->
                val collection = FirestoreUrls.getInstance().newsCollection()
                val task = collection.add(news)
                task.addOnSuccessListener(PostNewsAddSuccessListener(this))
                task.addOnFailureListener(PostNewsAddFailureListener(this))
            }
        } else {
            val collection =FirestoreUrls.getInstance().newsCollection()
            val document = collection.document(binding.news!!.id)
            val task = document.set(binding.news!!)
            task.addOnSuccessListener(PostNewsUpdateSuccessListener(this))
            task.addOnFailureListener(PostNewsUpdateFailureListener(this))
        }
    }
}
