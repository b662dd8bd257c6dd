/*
 * Converts ingredient records to and from a keyed stream of 48 named values. b walks an
 * IngredientEntity's getters and emits each value under a fixed key string. a reads keys in
 * whatever order they arrive into local variables, then builds an IngredientEntityValue from them.
 * Both directions share three lazily filled volatile adapter fields, for Integer, String and
 * Float; each is fetched through b10.b with the stored gson on first need and reused by later
 * properties and calls. The written key order, the locals in a and the IngredientEntityValue
 * constructor arguments follow one sequence, so adding or moving a property means editing all
 * three together.
 */
package info.zendetia.ingredient.database.entity;

import com.google.android.gms.internal.ads.b10;
import com.google.gson.w_2;

/**
 * Extends w_2 and overrides its b and a. An instance keeps no per-record state, only the gson
 * reference and the three cached adapters, so one instance serves any number of records in either
 * direction.
 */
final class IngredientEntity_GsonTypeAdapter extends w_2 {

    /**
     * Passed to b10.b on every cache miss below; being final, it is fixed for the life of this
     * instance and all three adapters come from the same source.
     */
    public final com.google.gson.i_2 gson;
    /**
     * Shared by both int-style properties, id and accuracy, in both directions; it stays null
     * until the first of them is written or read.
     */
    public volatile w_2<Integer> integerAdapter;
    /**
     * Shared by all twelve String properties. It is volatile so a reference stored by one thread
     * is seen by later reads on another, and each use copies it into a local first so the null
     * test and the call act on the same object.
     */
    public volatile w_2<String> stringAdapter;
    /**
     * Shared by all 34 Float properties. In b it is only fetched inside a non-null branch, so
     * writing a record whose Float values are all null never looks it up.
     */
    public volatile w_2<Float> floatAdapter;

    /**
     * Does no lookups itself; each adapter is fetched the first time a value of its kind is
     * needed, which keeps construction cheap and moves any failure from b10.b to that first use.
     */
    public IngredientEntity_GsonTypeAdapter(com.google.gson.i_2 gson) {
        this.gson = gson;
    }

    /**
     * Emits every property in one fixed order: each key goes through out.v and is followed either
     * by out.E when the getter returned null or by the matching adapter's b with the value.
     * Example: a record with id 7, name "Oat", protein 1.5 and every other String and Float null
     * gives 48 out.v calls; id and accuracy go to the Integer adapter, name to the String adapter,
     * protein to the Float adapter, and the other 44 keys are each followed by out.E.
     */
    @Override
    public final void b(u9.b_2 out, Object o) {
        // The cast comes before the null test; null passes it, while any object that is not an
        // IngredientEntity fails here with ClassCastException before anything reaches out.
        IngredientEntity model = (IngredientEntity) o;
        // On a null record out receives one E call and none of the g, v or l calls below.
        if (model == null) {
            out.E();
            return;
        }
        // Called once per non-null record before the first key; the single l call at the end is
        // its counterpart, and an exception thrown by any adapter in between means that final l is
        // never reached.
        out.g();
        out.v("id");
        // Reads the volatile field once into a local; on a miss it asks b10.b for the Integer
        // adapter and stores the result so accuracy, later records and the read path reuse it.
        w_2<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
            integerAdapter = b10.b(this.gson, Integer.class);
            this.integerAdapter = integerAdapter;
        }
        // Unlike the String and Float properties below, id has no null branch, so its value always
        // goes to the Integer adapter and this key is never followed by E.
        integerAdapter.b(out, model.getId());
        out.v("type");
        // Every String and Float property repeats this shape. A null value is followed by out.E
        // instead of an adapter call, so the key is still emitted and every record carries the
        // same 48 keys. The String adapter is looked up only inside the non-null branch, so
        // whichever String property is first non-null triggers the lookup.
        if (model.getType() == null) {
            out.E();
        } else {
            w_2<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = b10.b(this.gson, String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.b(out, model.getType());
        }
        // Like type, name is optional on this side: a null name is emitted with E rather than
        // rejected, and no emptiness or length check is made.
        out.v("name");
        if (model.getName() == null) {
            out.E();
        } else {
            w_2<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = b10.b(this.gson, String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.b(out, model.getName());
        }
        out.v("synonyms");
        // The key is synonyms but the value comes from getSynonyms2; on read the same key fills
        // the synonyms argument of IngredientEntityValue, so renaming the key on one side only
        // would leave the other side unmatched.
        if (model.getSynonyms2() == null) {
            out.E();
        } else {
            w_2<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = b10.b(this.gson, String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.b(out, model.getSynonyms2());
        }
        out.v("details");
        // details and information are two separate keys with separate getters; neither is filled
        // from the other when one is null.
        if (model.getDetails() == null) {
            out.E();
        } else {
            w_2<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = b10.b(this.gson, String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.b(out, model.getDetails());
        }
        out.v("information");
        if (model.getInformation() == null) {
            out.E();
        } else {
            w_2<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = b10.b(this.gson, String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.b(out, model.getInformation());
        }
        out.v("healthInfluenceDescription");
        // healthInfluenceDescription and healthInfluenceType are written independently; nothing
        // here requires one to be set when the other is.
        if (model.getHealthInfluenceDescription() == null) {
            out.E();
        } else {
            w_2<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = b10.b(this.gson, String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.b(out, model.getHealthInfluenceDescription());
        }
        out.v("healthInfluenceType");
        if (model.getHealthInfluenceType() == null) {
            out.E();
        } else {
            w_2<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = b10.b(this.gson, String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.b(out, model.getHealthInfluenceType());
        }
        out.v("photo");
        // photo is passed to the String adapter as is; no format or size check is applied by this
        // method.
        if (model.getPhoto() == null) {
            out.E();
        } else {
            w_2<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = b10.b(this.gson, String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.b(out, model.getPhoto());
        }
        out.v("categories");
        // categories, tags and similarIngredients are each a single String here; any list
        // structure inside that text is carried through unchanged and not split or validated.
        if (model.getCategories() == null) {
            out.E();
        } else {
            w_2<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = b10.b(this.gson, String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.b(out, model.getCategories());
        }
        out.v("tags");
        if (model.getTags() == null) {
            out.E();
        } else {
            w_2<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = b10.b(this.gson, String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.b(out, model.getTags());
        }
        out.v("accuracy");
        // Reuses the integerAdapter field that the id step has normally just filled, so the lookup
        // here usually finds it set; like id, accuracy has no null branch and always reaches the
        // Integer adapter.
        w_2<Integer> integerAdapter1 = this.integerAdapter;
        if (integerAdapter1 == null) {
            integerAdapter1 = b10.b(this.gson, Integer.class);
            this.integerAdapter = integerAdapter1;
        }
        integerAdapter1.b(out, model.getAccuracy());
        out.v("similarIngredients");
        // Only this String property and nutritionalValueType come after accuracy; their positions
        // here match their positions in the IngredientEntityValue constructor used by a.
        if (model.getSimilarIngredients() == null) {
            out.E();
        } else {
            w_2<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = b10.b(this.gson, String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.b(out, model.getSimilarIngredients());
        }
        out.v("nutritionalValueType");
        // Last String property; every key after this one carries a Float.
        if (model.getNutritionalValueType() == null) {
            out.E();
        } else {
            w_2<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = b10.b(this.gson, String.class);
                this.stringAdapter = stringAdapter;
            }
            stringAdapter.b(out, model.getNutritionalValueType());
        }
        out.v("energyInKilocalorie");
        // First of the 34 Float properties, all sharing floatAdapter. As long as b10.b returns an
        // adapter, the first non-null Float in a call performs the only Float lookup and the rest
        // reuse the stored field.
        if (model.getEnergyInKilocalorie() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getEnergyInKilocalorie());
        }
        out.v("energyInKilojoule");
        // Written independently of energyInKilocalorie; neither energy value is derived from the
        // other here, so either may be null while the other is set.
        if (model.getEnergyInKilojoule() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getEnergyInKilojoule());
        }
        out.v("protein");
        if (model.getProtein() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getProtein());
        }
        out.v("fat");
        // fat and the three fatty-acid keys that follow are written independently; no sum or
        // consistency check ties them together.
        if (model.getFat() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getFat());
        }
        out.v("saturatedFattyAcid");
        if (model.getSaturatedFattyAcid() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getSaturatedFattyAcid());
        }
        out.v("monounsaturatedFattyAcid");
        if (model.getMonounsaturatedFattyAcid() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getMonounsaturatedFattyAcid());
        }
        out.v("polyunsaturatedFattyAcid");
        if (model.getPolyunsaturatedFattyAcid() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getPolyunsaturatedFattyAcid());
        }
        out.v("carbohydrate");
        // carbohydrate, sugars and fibre are each emitted from their own getter; a null sugars
        // value does not affect how carbohydrate is written.
        if (model.getCarbohydrate() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getCarbohydrate());
        }
        out.v("sugars");
        if (model.getSugars() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getSugars());
        }
        out.v("fibre");
        if (model.getFibre() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getFibre());
        }
        out.v("sodium");
        // sodium and salt are separate keys with separate getters; no conversion between them
        // happens in this method.
        if (model.getSodium() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getSodium());
        }
        out.v("salt");
        if (model.getSalt() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getSalt());
        }
        out.v("potassium");
        if (model.getPotassium() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getPotassium());
        }
        out.v("calcium");
        if (model.getCalcium() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getCalcium());
        }
        out.v("phosphorus");
        if (model.getPhosphorus() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getPhosphorus());
        }
        out.v("magnesium");
        if (model.getMagnesium() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getMagnesium());
        }
        out.v("iron");
        if (model.getIron() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getIron());
        }
        out.v("zinc");
        if (model.getZinc() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getZinc());
        }
        out.v("copper");
        if (model.getCopper() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getCopper());
        }
        out.v("manganese");
        if (model.getManganese() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getManganese());
        }
        out.v("iodine");
        if (model.getIodine() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getIodine());
        }
        out.v("vitaminA");
        // vitaminA, retinol and betaCarotene are three independent keys; none is computed from the
        // others here.
        if (model.getVitaminA() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getVitaminA());
        }
        out.v("retinol");
        if (model.getRetinol() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getRetinol());
        }
        out.v("betaCarotene");
        if (model.getBetaCarotene() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getBetaCarotene());
        }
        out.v("vitaminD");
        if (model.getVitaminD() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getVitaminD());
        }
        out.v("vitaminE");
        if (model.getVitaminE() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getVitaminE());
        }
        out.v("thiamine");
        if (model.getThiamine() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getThiamine());
        }
        out.v("riboflavin");
        if (model.getRiboflavin() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getRiboflavin());
        }
        out.v("niacin");
        if (model.getNiacin() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getNiacin());
        }
        out.v("vitaminB6");
        if (model.getVitaminB6() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getVitaminB6());
        }
        out.v("folate");
        if (model.getFolate() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getFolate());
        }
        out.v("vitaminB12");
        if (model.getVitaminB12() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getVitaminB12());
        }
        out.v("vitaminC");
        if (model.getVitaminC() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getVitaminC());
        }
        out.v("cholesterol");
        // Last of the 48 keys; its place matches the last argument of the IngredientEntityValue
        // constructor in a, so new properties must be added at matching positions on both sides.
        if (model.getCholesterol() == null) {
            out.E();
        } else {
            w_2<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = b10.b(this.gson, Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.b(out, model.getCholesterol());
        }
        // Runs only after all 48 keys, as the counterpart of the single g call before the first
        // key; the null-record path skips both.
        out.l();
    }

    /**
     * Reads one record. A null at the start, checked below, yields null. Otherwise keys are taken
     * in whatever order they arrive, each known key fills its local, and after the loop the locals
     * go to the IngredientEntityValue constructor. Missing keys and keys with a null value both
     * leave the default: null for Strings and Floats, 0 for id and accuracy. Example: input with
     * id 7, protein 1.5, fat null and an extra key note gives id 7, protein 1.5f, fat null, note
     * passed to y0, accuracy 0 and every other argument null.
     */
    @Override
    public final Object a(u9.a_2 parser) {
        IngredientEntityValue model = null;
        // token 9 marks a JSON null
        if (parser.s0() == 9) {
            // On this path h0 runs instead of c, so neither c nor the closing l is called and no
            // IngredientEntityValue is built.
            parser.h0();
            return null;
        }
        // Called once before the key loop; the l call after the loop is its counterpart.
        parser.c();
        // Starts at 0 and is never null; if id is missing or its value is null the built value
        // gets id 0, which cannot be told apart from an explicit 0.
        int __json_id = 0;
        // All String and Float locals start at null, which is what a missing key or a null value
        // leaves in place; this matches the write side, where null values are emitted through E.
        java.lang.String type = null;
        java.lang.String name = null;
        java.lang.String synonyms = null;
        java.lang.String details = null;
        java.lang.String information = null;
        java.lang.String healthInfluenceDescription = null;
        java.lang.String healthInfluenceType = null;
        java.lang.String photo = null;
        java.lang.String categories = null;
        java.lang.String tags = null;
        // Same rule as __json_id: 0 when accuracy is absent or null.
        int __json_accuracy = 0;
        java.lang.String similarIngredients = null;
        java.lang.String nutritionalValueType = null;
        java.lang.Float energyInKilocalorie = null;
        java.lang.Float energyInKilojoule = null;
        java.lang.Float protein = null;
        java.lang.Float fat = null;
        java.lang.Float saturatedFattyAcid = null;
        java.lang.Float monounsaturatedFattyAcid = null;
        java.lang.Float polyunsaturatedFattyAcid = null;
        java.lang.Float carbohydrate = null;
        java.lang.Float sugars = null;
        java.lang.Float fibre = null;
        java.lang.Float sodium = null;
        java.lang.Float salt = null;
        java.lang.Float potassium = null;
        java.lang.Float calcium = null;
        java.lang.Float phosphorus = null;
        java.lang.Float magnesium = null;
        java.lang.Float iron = null;
        java.lang.Float zinc = null;
        java.lang.Float copper = null;
        java.lang.Float manganese = null;
        java.lang.Float iodine = null;
        java.lang.Float vitaminA = null;
        java.lang.Float retinol = null;
        java.lang.Float betaCarotene = null;
        java.lang.Float vitaminD = null;
        java.lang.Float vitaminE = null;
        java.lang.Float thiamine = null;
        java.lang.Float riboflavin = null;
        java.lang.Float niacin = null;
        java.lang.Float vitaminB6 = null;
        java.lang.Float folate = null;
        java.lang.Float vitaminB12 = null;
        java.lang.Float vitaminC = null;
        java.lang.Float cholesterol = null;
        // Loops while O returns true. Input key order does not matter because each key is matched
        // by name, and a key that appears twice keeps its last value since each case simply
        // assigns.
        while (parser.O()) {
            // f0 is called before s0 in each pass, so the token 9 test that follows is made after
            // the key has been taken.
            String key = parser.f0();
            // A null value skips the switch, so the local keeps its default; this also keeps
            // explicit nulls away from the int cases, leaving __json_id and __json_accuracy at 0
            // for them.
            if (parser.s0() == 9) {
                parser.h0();
                continue;
            }
            // A String switch compares with equals, so keys are case-sensitive: ID or Protein do
            // not match and fall through to default.
            switch (key) {
                case "id": {
                    w_2<Integer> integerAdapter = this.integerAdapter;
                    if (integerAdapter == null) {
                        integerAdapter = b10.b(this.gson, Integer.class);
                        this.integerAdapter = integerAdapter;
                    }
                    // The Integer from the adapter is unboxed into the int local.
                    __json_id = integerAdapter.a(parser);
                    break;
                }
                case "type": {
                    w_2<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = b10.b(this.gson, String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    // Each String case fetches stringAdapter the same way b does, so whichever
                    // direction runs first performs the lookup and the other reuses the stored
                    // field.
                    type = stringAdapter.a(parser);
                    break;
                }
                case "name": {
                    w_2<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = b10.b(this.gson, String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    name = stringAdapter.a(parser);
                    break;
                }
                case "synonyms": {
                    w_2<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = b10.b(this.gson, String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    // Fills the synonyms constructor argument; the write side takes this key's
                    // value from getSynonyms2.
                    synonyms = stringAdapter.a(parser);
                    break;
                }
                case "details": {
                    w_2<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = b10.b(this.gson, String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    details = stringAdapter.a(parser);
                    break;
                }
                case "information": {
                    w_2<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = b10.b(this.gson, String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    information = stringAdapter.a(parser);
                    break;
                }
                case "healthInfluenceDescription": {
                    w_2<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = b10.b(this.gson, String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    healthInfluenceDescription = stringAdapter.a(parser);
                    break;
                }
                case "healthInfluenceType": {
                    w_2<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = b10.b(this.gson, String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    healthInfluenceType = stringAdapter.a(parser);
                    break;
                }
                case "photo": {
                    w_2<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = b10.b(this.gson, String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    photo = stringAdapter.a(parser);
                    break;
                }
                case "categories": {
                    w_2<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = b10.b(this.gson, String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    categories = stringAdapter.a(parser);
                    break;
                }
                case "tags": {
                    w_2<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = b10.b(this.gson, String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    tags = stringAdapter.a(parser);
                    break;
                }
                case "accuracy": {
                    w_2<Integer> integerAdapter = this.integerAdapter;
                    if (integerAdapter == null) {
                        integerAdapter = b10.b(this.gson, Integer.class);
                        this.integerAdapter = integerAdapter;
                    }
                    // Shares the integerAdapter field with id, so both keys and both directions
                    // normally rely on one lookup.
                    __json_accuracy = integerAdapter.a(parser);
                    break;
                }
                case "similarIngredients": {
                    w_2<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = b10.b(this.gson, String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    similarIngredients = stringAdapter.a(parser);
                    break;
                }
                case "nutritionalValueType": {
                    w_2<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = b10.b(this.gson, String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    // Last String case; all cases after it store Float values.
                    nutritionalValueType = stringAdapter.a(parser);
                    break;
                }
                case "energyInKilocalorie": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    // First Float case; all 34 Float cases share floatAdapter. The boxed Float is
                    // kept as returned, so a read value stays distinguishable from a missing one,
                    // which remains null.
                    energyInKilocalorie = floatAdapter.a(parser);
                    break;
                }
                case "energyInKilojoule": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    // Independent of energyInKilocalorie; neither energy value is derived from the
                    // other while reading.
                    energyInKilojoule = floatAdapter.a(parser);
                    break;
                }
                case "protein": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    protein = floatAdapter.a(parser);
                    break;
                }
                case "fat": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    fat = floatAdapter.a(parser);
                    break;
                }
                case "saturatedFattyAcid": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    saturatedFattyAcid = floatAdapter.a(parser);
                    break;
                }
                case "monounsaturatedFattyAcid": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    monounsaturatedFattyAcid = floatAdapter.a(parser);
                    break;
                }
                case "polyunsaturatedFattyAcid": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    polyunsaturatedFattyAcid = floatAdapter.a(parser);
                    break;
                }
                case "carbohydrate": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    carbohydrate = floatAdapter.a(parser);
                    break;
                }
                case "sugars": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    sugars = floatAdapter.a(parser);
                    break;
                }
                case "fibre": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    fibre = floatAdapter.a(parser);
                    break;
                }
                case "sodium": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    sodium = floatAdapter.a(parser);
                    break;
                }
                case "salt": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    salt = floatAdapter.a(parser);
                    break;
                }
                case "potassium": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    potassium = floatAdapter.a(parser);
                    break;
                }
                case "calcium": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    calcium = floatAdapter.a(parser);
                    break;
                }
                case "phosphorus": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    phosphorus = floatAdapter.a(parser);
                    break;
                }
                case "magnesium": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    magnesium = floatAdapter.a(parser);
                    break;
                }
                case "iron": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    iron = floatAdapter.a(parser);
                    break;
                }
                case "zinc": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    zinc = floatAdapter.a(parser);
                    break;
                }
                case "copper": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    copper = floatAdapter.a(parser);
                    break;
                }
                case "manganese": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    manganese = floatAdapter.a(parser);
                    break;
                }
                case "iodine": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    iodine = floatAdapter.a(parser);
                    break;
                }
                case "vitaminA": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    vitaminA = floatAdapter.a(parser);
                    break;
                }
                case "retinol": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    retinol = floatAdapter.a(parser);
                    break;
                }
                case "betaCarotene": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    betaCarotene = floatAdapter.a(parser);
                    break;
                }
                case "vitaminD": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    vitaminD = floatAdapter.a(parser);
                    break;
                }
                case "vitaminE": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    vitaminE = floatAdapter.a(parser);
                    break;
                }
                case "thiamine": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    thiamine = floatAdapter.a(parser);
                    break;
                }
                case "riboflavin": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    riboflavin = floatAdapter.a(parser);
                    break;
                }
                case "niacin": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    niacin = floatAdapter.a(parser);
                    break;
                }
                case "vitaminB6": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    vitaminB6 = floatAdapter.a(parser);
                    break;
                }
                case "folate": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    folate = floatAdapter.a(parser);
                    break;
                }
                case "vitaminB12": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    vitaminB12 = floatAdapter.a(parser);
                    break;
                }
                case "vitaminC": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    vitaminC = floatAdapter.a(parser);
                    break;
                }
                case "cholesterol": {
                    w_2<Float> floatAdapter = this.floatAdapter;
                    if (floatAdapter == null) {
                        floatAdapter = b10.b(this.gson, Float.class);
                        this.floatAdapter = floatAdapter;
                    }
                    // Last named case; case order has no effect on the result, only the key text
                    // does.
                    cholesterol = floatAdapter.a(parser);
                    break;
                }
                // Any key not listed above, including differently cased spellings, goes to y0 and
                // changes no local, so extra keys in the input do not stop the read.
                default:
                    parser.y0();
                    break;
            }
        }
        // Runs once after O returns false, as the counterpart of the c call before the loop.
        parser.l();
        // Arguments follow the write order of b: id, the ten Strings from type to tags, accuracy,
        // similarIngredients, nutritionalValueType, then the 34 Floats from energyInKilocalorie to
        // cholesterol, 48 in all. The constructor is positional, so swapping two arguments of the
        // same type, such as two Floats, would still compile but store each value under the wrong
        // property.
        model = new IngredientEntityValue(__json_id, type, name, synonyms, details, information, healthInfluenceDescription, healthInfluenceType, photo, categories, tags, __json_accuracy, similarIngredients, nutritionalValueType, energyInKilocalorie, energyInKilojoule, protein, fat, saturatedFattyAcid, monounsaturatedFattyAcid, polyunsaturatedFattyAcid, carbohydrate, sugars, fibre, sodium, salt, potassium, calcium, phosphorus, magnesium, iron, zinc, copper, manganese, iodine, vitaminA, retinol, betaCarotene, vitaminD, vitaminE, thiamine, riboflavin, niacin, vitaminB6, folate, vitaminB12, vitaminC, cholesterol);
        // The result is an IngredientEntityValue, while b casts its input to IngredientEntity; a
        // value read here can be passed back to b only if IngredientEntityValue can be cast to
        // IngredientEntity.
        return model;
    }

    /**
     * Returns a fixed label, the same for every instance and unaffected by the cached adapters or
     * any record processed.
     */
    @Override
    public final String toString() {
        return "TypeAdapter(IngredientEntity)";
    }

}
