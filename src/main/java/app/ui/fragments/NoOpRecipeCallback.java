/*
 * Recipe callback that does nothing besides rejecting null; it is the default click handler of
 * RecipeAdapter.
 */
package app.ui.fragments;

import app.model.Recipe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpRecipeCallback extends Lambda<Unit> implements Function1<Recipe, Unit> {
    /**
     * A single shared instance, built once when the class loads.
     */
    public static final NoOpRecipeCallback instance;

    @Override 
    public Unit invoke(Recipe recipe) {
        // A null recipe throws, as the Kotlin non-null parameter check requires.
        if (recipe == null) {
            Intrinsics.checkParameterIsNotNull(recipe, "it");
            throw null;
        }

        return Unit.INSTANCE;
    }

    public NoOpRecipeCallback() {
        super(1);
    }

    static {
        instance = new NoOpRecipeCallback();
    }
}
