package ir.tapsell.plus;

import androidx.room.Dao;

import java.util.List;

@Dao
public interface ArticleDao {
    List<Article> getArticles(List<String> ids);

    List<MenuRow> getMenuItems(List<Article> articles);
}
