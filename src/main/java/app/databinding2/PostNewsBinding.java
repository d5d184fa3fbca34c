/*
 * Abstract base for the news-posting binding: it holds the title, image and body inputs plus the
 * activity and news variables, and leaves setActivity and setNews to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.zentania.dt11.app.activities.PostNewsActivity;
import com.zentania.dt11.app.models.ModelNews;

public abstract class PostNewsBinding extends ViewDataBinding {

    // views
    public final EditText bodyInput;
    public final EditText imageInput;
    public final EditText titleInput;

    protected PostNewsActivity activity;
    /**
     * Returned as is by getNews; a subclass's setNews assigns it.
     */
    protected ModelNews news;

    protected PostNewsBinding(Object bindingComponent, View view, int localFieldCount, EditText bodyInput, EditText imageInput, EditText titleInput) {
        super(bindingComponent, view, localFieldCount);
        this.bodyInput = bodyInput;
        this.imageInput = imageInput;
        this.titleInput = titleInput;

    }

    public abstract void setActivity(PostNewsActivity activity);

    public abstract void setNews(ModelNews news);
    public ModelNews getNews() {
        return this.news;
    }

}
