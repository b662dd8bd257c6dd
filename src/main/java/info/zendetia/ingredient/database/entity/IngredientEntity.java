package info.zendetia.ingredient.database.entity;

import android.text.TextUtils;

import serialization.JsonField;
import text.TextNormalizer;
import typeadapter.GenerateAdapter;
import app.feed.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@GenerateAdapter
public abstract class IngredientEntity {

    /**
     * Builds an IngredientEntityValue, passing all 48 arguments straight through in the same
     * order. Adding a field means updating this parameter list and the call below together.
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

    @JsonField("id")
    public abstract int getId();

    @JsonField("type")
    public abstract String getType();

    @JsonField("name")
    public abstract String getName();

    /**
     * Raw comma-separated synonyms; getSynonymList splits them.
     */
    @JsonField("synonyms")
    public abstract String getSynonyms2();

    @JsonField("details")
    public abstract String getDetails();

    @JsonField("information")
    public abstract String getInformation();

    @JsonField("healthInfluenceDescription")
    public abstract String getHealthInfluenceDescription();

    @JsonField("healthInfluenceType")
    public abstract String getHealthInfluenceType();

    @JsonField("photo")
    public abstract String getPhoto();

    /**
     * Raw comma-separated category ids; getCategoryIds2 parses them.
     */
    @JsonField("categories")
    public abstract String getCategories();

    @JsonField("tags")
    public abstract String getTags();

    @JsonField("accuracy")
    public abstract int getAccuracy();

    @JsonField("similarIngredients")
    public abstract String getSimilarIngredients();

    @JsonField("nutritionalValueType")
    public abstract String getNutritionalValueType();

    @JsonField("energyInKilocalorie")
    public abstract Float getEnergyInKilocalorie();

    @JsonField("energyInKilojoule")
    public abstract Float getEnergyInKilojoule();

    @JsonField("protein")
    public abstract Float getProtein();

    @JsonField("fat")
    public abstract Float getFat();

    @JsonField("saturatedFattyAcid")
    public abstract Float getSaturatedFattyAcid();

    @JsonField("monounsaturatedFattyAcid")
    public abstract Float getMonounsaturatedFattyAcid();

    @JsonField("polyunsaturatedFattyAcid")
    public abstract Float getPolyunsaturatedFattyAcid();

    @JsonField("carbohydrate")
    public abstract Float getCarbohydrate();

    @JsonField("sugars")
    public abstract Float getSugars();

    @JsonField("fibre")
    public abstract Float getFibre();

    @JsonField("sodium")
    public abstract Float getSodium();

    @JsonField("salt")
    public abstract Float getSalt();

    @JsonField("potassium")
    public abstract Float getPotassium();

    @JsonField("calcium")
    public abstract Float getCalcium();

    @JsonField("phosphorus")
    public abstract Float getPhosphorus();

    @JsonField("magnesium")
    public abstract Float getMagnesium();

    @JsonField("iron")
    public abstract Float getIron();

    @JsonField("zinc")
    public abstract Float getZinc();

    @JsonField("copper")
    public abstract Float getCopper();

    @JsonField("manganese")
    public abstract Float getManganese();

    @JsonField("iodine")
    public abstract Float getIodine();

    @JsonField("vitaminA")
    public abstract Float getVitaminA();

    @JsonField("retinol")
    public abstract Float getRetinol();

    @JsonField("betaCarotene")
    public abstract Float getBetaCarotene();

    @JsonField("vitaminD")
    public abstract Float getVitaminD();

    @JsonField("vitaminE")
    public abstract Float getVitaminE();

    @JsonField("thiamine")
    public abstract Float getThiamine();

    @JsonField("riboflavin")
    public abstract Float getRiboflavin();

    @JsonField("niacin")
    public abstract Float getNiacin();

    @JsonField("folate")
    public abstract Float getFolate();

    @JsonField("vitaminB12")
    public abstract Float getVitaminB12();

    @JsonField("vitaminC")
    public abstract Float getVitaminC();

    @JsonField("cholesterol")
    public abstract Float getCholesterol();

    @JsonField("vitaminB6")
    public abstract Float getVitaminB6();

    /**
     * Parses categories into ints. Null or empty input returns an immutable empty list; otherwise
     * the list is a new mutable ArrayList. Entries that do not parse are dropped silently. For
     * example, "1,2,x,,4" gives [1, 2, 4].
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
                // No trimming is done, so " 3" throws here and is dropped rather than read as 3.
                categoriesIdsList.add(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                // ignore
            }
        }
        return categoriesIdsList;
    }

    /**
     * Returns the name first, then the synonyms in stored order. A null name stays in the list as
     * a null element. The result is a new mutable list.
     */
    public List<String> getAllNames() {
        final ArrayList<String> names = new ArrayList<>(Collections.singleton(getName()));
        names.addAll(getSynonymList());
        return names;
    }

    /**
     * Builds one entry per name, in getAllNames order, so index i matches getAllNames().get(i).
     */
    public ArrayList<ArrayList<String>> getNameWordLists() {
        final ArrayList<ArrayList<String>> list = new ArrayList<>();
        for (String name : getAllNames()) {
            list.add(CommonUtils.toBigrams(name));
        }
        return list;
    }

    public String getNormalizedName2() {
        return TextNormalizer.normalize(getName());
    }

    /**
     * Builds one normalized entry per name, in getAllNames order, so index i matches
     * getAllNames().get(i). getAllNames is called twice, and each call builds a fresh list.
     */
    public List<String> getNormalizedNames2() {
        final ArrayList<String> normalizedNames = new ArrayList<>(getAllNames().size());
        for (final String name : getAllNames()) {
            normalizedNames.add(TextNormalizer.normalize(name));
        }
        return normalizedNames;
    }

    /**
     * Builds one normalized entry per synonym, in getSynonymList order. The result is empty when
     * there are no synonyms.
     */
    public List<String> getNormalizedSynonyms2() {
        final ArrayList<String> normalizedSynonyms = new ArrayList<>(getSynonymList().size());
        for (final String synonym : getSynonymList()) {
            normalizedSynonyms.add(TextNormalizer.normalize(synonym));
        }
        return normalizedSynonyms;
    }

    /**
     * Splits synonyms on commas without trimming, so "a, b" yields "a" and " b". Null or empty
     * input returns an immutable empty list. Otherwise the list is fixed-size, and add or remove
     * throws UnsupportedOperationException.
     */
    public List<String> getSynonymList() {
        final String synonyms = getSynonyms2();
        if (TextUtils.isEmpty(synonyms)) {
            return Collections.emptyList();
        }
        final List<String> synonymIds = Arrays.asList(TextUtils.split(synonyms, ","));
        return synonymIds;
    }

}
