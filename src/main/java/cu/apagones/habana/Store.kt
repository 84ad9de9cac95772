package cu.apagones.habana

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate keeps one store per process. Renaming "ds" would orphan saved preferences.
 */
internal val Context.ds: DataStore<Preferences> by preferencesDataStore("ds")
