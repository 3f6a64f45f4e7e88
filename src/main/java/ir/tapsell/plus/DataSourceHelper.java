/*
 * Offers a static shortcut that asks a Media3 HttpDataSource factory for a new DataSource and
 * returns it.
 */
package ir.tapsell.plus;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.HttpDataSource;

public abstract class DataSourceHelper {
    public static DataSource createDataSource(HttpDataSource.Factory factory) {
        return factory.createDataSource();
    }
}
