/*
 * Describes an ingredient: identity and text fields, comma-joined category ids and synonyms, a
 * match accuracy and 34 nullable Float nutrient values, each bound to its JSON key. The helper
 * methods split the comma lists and gather the name together with its synonyms. They feed those
 * names to TextNormalizer.normalize or Bigrams.toBigrams. Every helper recomputes its result on
 * each call, since nothing is cached. The final methods give other callers alternate names that
 * hand on to these getters and helpers.
 */
package info.zendetia.ingredient.database.entity;

import com.ryanharter.auto.value.gson.GenerateTypeAdapter;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import app.text.TextNormalizer;
import app.feed.Bigrams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@GenerateTypeAdapter
public abstract class IngredientEntity {

    /**
     * Takes all 48 values in the same order as the getters below and passes them unchanged to
     * IngredientEntityValue's constructor. The nutrients are boxed Float, so any of them may be
     * null, unlike the int id and accuracy.
     */
    public static IngredientEntityValue create(
            final int id,
            final String type,
            final String name,
            final String synonyms,
            final String details,
            final String information,
            final String healthInfluenceDescription,
            final String healthInfluenceType,
            final String photo,
            final String categories,
            final String tags,
            final int accuracy,
            final String similarIngredients,
            final String nutritionalValueType,
            final Float energyInKilocalorie,
            final Float energyInKilojoule,
            final Float protein,
            final Float fat,
            final Float saturatedFattyAcid,
            final Float monounsaturatedFattyAcid,
            final Float polyunsaturatedFattyAcid,
            final Float carbohydrate,
            final Float sugars,
            final Float fibre,
            final Float sodium,
            final Float salt,
            final Float potassium,
            final Float calcium,
            final Float phosphorus,
            final Float magnesium,
            final Float iron,
            final Float zinc,
            final Float copper,
            final Float manganese,
            final Float iodine,
            final Float vitaminA,
            final Float retinol,
            final Float betaCarotene,
            final Float vitaminD,
            final Float vitaminE,
            final Float thiamine,
            final Float riboflavin,
            final Float niacin,
            final Float folate,
            final Float vitaminB12,
            final Float vitaminC,
            final Float cholesterol,
            final Float vitaminB6
    ) {
        return new IngredientEntityValue(id, type, name, synonyms, details, information,
                healthInfluenceDescription, healthInfluenceType, photo, categories, tags, accuracy,
                similarIngredients, nutritionalValueType, energyInKilocalorie, energyInKilojoule,
                protein, fat, saturatedFattyAcid, monounsaturatedFattyAcid,
                polyunsaturatedFattyAcid, carbohydrate, sugars, fibre, sodium, salt, potassium,
                calcium, phosphorus, magnesium, iron, zinc, copper, manganese, iodine, vitaminA,
                retinol, betaCarotene, vitaminD, vitaminE, thiamine, riboflavin, niacin, folate,
                vitaminB12, vitaminC, cholesterol, vitaminB6);
    }

    @SerializedName("id")
    public abstract int getId();

    @SerializedName("type")
    public abstract String getType();

    @SerializedName("name")
    public abstract String getName();

    /**
     * The raw comma-joined synonym text. getSynonymList splits it, and every name-based helper
     * starts from that split.
     */
    @SerializedName("synonyms")
    public abstract String getSynonyms2();

    @SerializedName("details")
    public abstract String getDetails();

    @SerializedName("information")
    public abstract String getInformation();

    @SerializedName("healthInfluenceDescription")
    public abstract String getHealthInfluenceDescription();

    @SerializedName("healthInfluenceType")
    public abstract String getHealthInfluenceType();

    @SerializedName("photo")
    public abstract String getPhoto();

    /**
     * The comma-joined category ids, parsed into integers by getCategoryIds2.
     */
    @SerializedName("categories")
    public abstract String getCategories();

    @SerializedName("tags")
    public abstract String getTags();

    @SerializedName("accuracy")
    public abstract int getAccuracy();

    @SerializedName("similarIngredients")
    public abstract String getSimilarIngredients();

    @SerializedName("nutritionalValueType")
    public abstract String getNutritionalValueType();

    @SerializedName("energyInKilocalorie")
    public abstract Float getEnergyInKilocalorie();

    @SerializedName("energyInKilojoule")
    public abstract Float getEnergyInKilojoule();

    @SerializedName("protein")
    public abstract Float getProtein();

    @SerializedName("fat")
    public abstract Float getFat();

    @SerializedName("saturatedFattyAcid")
    public abstract Float getSaturatedFattyAcid();

    @SerializedName("monounsaturatedFattyAcid")
    public abstract Float getMonounsaturatedFattyAcid();

    @SerializedName("polyunsaturatedFattyAcid")
    public abstract Float getPolyunsaturatedFattyAcid();

    @SerializedName("carbohydrate")
    public abstract Float getCarbohydrate();

    @SerializedName("sugars")
    public abstract Float getSugars();

    @SerializedName("fibre")
    public abstract Float getFibre();

    @SerializedName("sodium")
    public abstract Float getSodium();

    @SerializedName("salt")
    public abstract Float getSalt();

    @SerializedName("potassium")
    public abstract Float getPotassium();

    @SerializedName("calcium")
    public abstract Float getCalcium();

    @SerializedName("phosphorus")
    public abstract Float getPhosphorus();

    @SerializedName("magnesium")
    public abstract Float getMagnesium();

    @SerializedName("iron")
    public abstract Float getIron();

    @SerializedName("zinc")
    public abstract Float getZinc();

    @SerializedName("copper")
    public abstract Float getCopper();

    @SerializedName("manganese")
    public abstract Float getManganese();

    @SerializedName("iodine")
    public abstract Float getIodine();

    @SerializedName("vitaminA")
    public abstract Float getVitaminA();

    @SerializedName("retinol")
    public abstract Float getRetinol();

    @SerializedName("betaCarotene")
    public abstract Float getBetaCarotene();

    @SerializedName("vitaminD")
    public abstract Float getVitaminD();

    @SerializedName("vitaminE")
    public abstract Float getVitaminE();

    @SerializedName("thiamine")
    public abstract Float getThiamine();

    @SerializedName("riboflavin")
    public abstract Float getRiboflavin();

    @SerializedName("niacin")
    public abstract Float getNiacin();

    @SerializedName("folate")
    public abstract Float getFolate();

    @SerializedName("vitaminB12")
    public abstract Float getVitaminB12();

    @SerializedName("vitaminC")
    public abstract Float getVitaminC();

    @SerializedName("cholesterol")
    public abstract Float getCholesterol();

    @SerializedName("vitaminB6")
    public abstract Float getVitaminB6();

    /**
     * Splits categories on commas and parses each piece as an int, dropping any piece that fails
     * instead of throwing. For example, "3,x,7" gives [3, 7], while "3, 7" gives only [3] because
     * parseInt rejects the leading space. Null or empty text returns Collections.emptyList(),
     * which can't be added to.
     */
    public List<Integer> getCategoryIds2() {
        final String categories = getCategories();
        if (TextUtils.isEmpty(categories)) {
            return Collections.emptyList();
        }
        final String[] ids = TextUtils.split(categories, ",");
        final ArrayList<Integer> categoriesIdsList = new ArrayList<>(ids.length);
        for (final String id : ids) {
            try {
                categoriesIdsList.add(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                // ignore
            }
        }
        return categoriesIdsList;
    }

    /**
     * Lists the main name first, then the synonyms in their stored order. A null name is kept as a
     * null element, since singleton accepts null. The names are copied into a new ArrayList, so
     * the caller may add to the result even though the synonym list is fixed-size.
     */
    public List<String> getAllNames() {
        final ArrayList<String> names = new ArrayList<>(Collections.singleton(getName()));
        names.addAll(getSynonymList());
        return names;
    }

    /**
     * Builds one bigram list per name, in getAllNames order, so index 0 always belongs to the main
     * name and later indexes to the synonyms.
     */
    public ArrayList<ArrayList<String>> getNameWordLists() {
        final ArrayList<ArrayList<String>> list = new ArrayList<>();
        for (String name : getAllNames()) {
            list.add(Bigrams.toBigrams(name));
        }
        return list;
    }

    public String getNormalizedName2() {
        return TextNormalizer.normalize(getName());
    }

    /**
     * The id, name, details and normalized name under the names the category's list reads them
     * (id(), name(), details(), normalizedName).
     */
    public final int id() {
        return getId();
    }

    public final String name() {
        return getName();
    }

    public final String details() {
        return getDetails();
    }

    public final String getNormalizedName() {
        return getNormalizedName2();
    }

    /**
     * Keeps the getAllNames order, so position 0 is the normalized main name and later positions
     * the normalized synonyms. The list is sized from one getAllNames call and filled from a
     * second.
     */
    public List<String> getNormalizedNames2() {
        final ArrayList<String> normalizedNames = new ArrayList<>(getAllNames().size());
        for (final String name : getAllNames()) {
            normalizedNames.add(TextNormalizer.normalize(name));
        }
        return normalizedNames;
    }

    /**
     * Works like getNormalizedNames2 without the main name. Null or empty synonym text gives an
     * empty list.
     */
    public List<String> getNormalizedSynonyms2() {
        final ArrayList<String> normalizedSynonyms = new ArrayList<>(getSynonymList().size());
        for (final String synonym : getSynonymList()) {
            normalizedSynonyms.add(TextNormalizer.normalize(synonym));
        }
        return normalizedSynonyms;
    }

    public List<String> getSynonymList() {
        final String synonyms = getSynonyms2();
        // Null or empty text returns Collections.emptyList(), so there is nothing to split and the
        // caller gets an empty, unmodifiable list.
        if (TextUtils.isEmpty(synonyms)) {
            return Collections.emptyList();
        }
        // Arrays.asList wraps the split array as a fixed-size list, so add and remove throw
        // UnsupportedOperationException. Pieces are not trimmed, so "a, b" yields "a" and " b".
        final List<String> synonymIds = Arrays.asList(TextUtils.split(synonyms, ","));
        return synonymIds;
    }

    /*
     * The names the product screen (IngredientScanViewModel) and IngredientMatchTask read, each handing on to
     * the getter above.
     */

    public final String photo() {
        return getPhoto();
    }

    public final String healthInfluenceType() {
        return getHealthInfluenceType();
    }

    /** The names the ingredient detail's rows (IngredientDataLoader) read, each handing on to the getter above. */
    public final List<Integer> getCategoryIds() {
        return getCategoryIds2();
    }

    public final String getDescription() {
        return getDetails();
    }

    public final String getAbstinence() {
        return getInformation();
    }

    public final String getAssessment() {
        return getHealthInfluenceDescription();
    }

    /**
     * Returns the same value as healthInfluenceType(), under the name the detail rows read.
     */
    public final String getAssessmentType() {
        return getHealthInfluenceType();
    }

    /** The letter bigrams of the name and of each synonym. */
    public final ArrayList<ArrayList<String>> namePairs() {
        return getNameWordLists();
    }

    /** The least similarity, in percent, a scanned name needs to match this ingredient. */
    public final int similarityThreshold() {
        return getAccuracy();
    }

    /**
     * Returns the same list as getCategoryIds() and getCategoryIds2(). Each call parses the
     * categories string again.
     */
    public final List<Integer> categoryIds() {
        return getCategoryIds2();
    }
}
