/*
 * Holds one ingredient record as an immutable value. The constructor checks and stores identity,
 * text and nutrient fields, and the getters hand them back unchanged. Equality, hashing and the
 * string form are all built over the same stored fields. Synonyms and categories are stored as
 * single strings, while list and normalized-name views come from the base class and are cached
 * here on first request under a lock on the instance. The Gson SerializedName annotations tie each
 * stored field to a JSON key, with synonymsText mapped to the key synonyms.
 */
package info.zendetia.ingredient.database.entity;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Declared final, and every overriding getter is also final, so no subclass can change the
 * accessors, equality, hashing or caching defined here.
 */
public final class IngredientEntityValue extends IngredientEntity {
    // Values derived by the base class, computed once on first access.
    public volatile transient List<Integer> categoryIds;
    /**
     * Caches the result of getSynonymList; null means not yet computed. Being transient, Gson
     * neither writes nor reads it, and equality and hashing ignore it.
     */
    public volatile transient List<String> synonyms;
    /**
     * Caches getNormalizedSynonyms2 as a raw ArrayList, so whatever the base class returns must be
     * an ArrayList or the cast in that getter fails.
     */
    public volatile transient ArrayList normalizedSynonyms;
    /**
     * Caches getAllNames; also a raw ArrayList filled by a cast from the base class result.
     */
    public volatile transient ArrayList names;
    /**
     * Caches getNormalizedName2; unlike its neighbours it holds a single string rather than a
     * list.
     */
    public volatile transient String normalizedName;
    /**
     * Caches getNormalizedNames2, again as a raw ArrayList that needs the base class to return
     * that concrete type.
     */
    public volatile transient ArrayList normalizedNames;
    /**
     * Caches getNameWordLists, a list of string lists produced by the base class; null until the
     * first call succeeds.
     */
    public volatile transient ArrayList<ArrayList<String>> namesPairs;
    /**
     * Takes every stored field in the same order as the field declarations and the string form.
     * Only type, name, details and photo are required. The other object fields may be null, and id
     * and accuracy are primitives with no check. The cached views are left null here, so nothing
     * derived is computed during construction.
     */
    public IngredientEntityValue(int id, String type, String name, String synonyms, String details, String information, String healthInfluenceDescription, String healthInfluenceType, String photo, String categories, String tags, int accuracy, String similarIngredients, String nutritionalValueType, Float energyInKilocalorie, Float energyInKilojoule, Float protein, Float fat, Float saturatedFattyAcid, Float monounsaturatedFattyAcid, Float polyunsaturatedFattyAcid, Float carbohydrate, Float sugars, Float fibre, Float sodium, Float salt, Float potassium, Float calcium, Float phosphorus, Float magnesium, Float iron, Float zinc, Float copper, Float manganese, Float iodine, Float vitaminA, Float retinol, Float betaCarotene, Float vitaminD, Float vitaminE, Float thiamine, Float riboflavin, Float niacin, Float vitaminB6, Float folate, Float vitaminB12, Float vitaminC, Float cholesterol) {
        this.id = id;
        // Required fields fail fast with a NullPointerException naming the field, so equality and
        // hashing can later call equals and hashCode on them without a null test.
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        // The synonyms argument is kept as raw text in synonymsText with no null check; the parsed
        // list is only built later by getSynonymList.
        this.synonymsText = synonyms;
        if (details == null) {
            throw new NullPointerException("Null details");
        }
        this.details = details;
        this.information = information;
        this.healthInfluenceDescription = healthInfluenceDescription;
        this.healthInfluenceType = healthInfluenceType;
        if (photo == null) {
            throw new NullPointerException("Null photo");
        }
        this.photo = photo;
        this.categories = categories;
        this.tags = tags;
        // Accuracy is a primitive int, so it always has a value and is compared and hashed
        // directly.
        this.accuracy = accuracy;
        this.similarIngredients = similarIngredients;
        // From here on every nutrient is a nullable Float, so a missing value stays distinct from
        // an explicit zero in equality, hashing and the string form.
        this.nutritionalValueType = nutritionalValueType;
        this.energyInKilocalorie = energyInKilocalorie;
        this.energyInKilojoule = energyInKilojoule;
        this.protein = protein;
        this.fat = fat;
        this.saturatedFattyAcid = saturatedFattyAcid;
        this.monounsaturatedFattyAcid = monounsaturatedFattyAcid;
        this.polyunsaturatedFattyAcid = polyunsaturatedFattyAcid;
        this.carbohydrate = carbohydrate;
        this.sugars = sugars;
        this.fibre = fibre;
        this.sodium = sodium;
        this.salt = salt;
        this.potassium = potassium;
        this.calcium = calcium;
        this.phosphorus = phosphorus;
        this.magnesium = magnesium;
        this.iron = iron;
        this.zinc = zinc;
        this.copper = copper;
        this.manganese = manganese;
        this.iodine = iodine;
        this.vitaminA = vitaminA;
        this.retinol = retinol;
        this.betaCarotene = betaCarotene;
        this.vitaminD = vitaminD;
        this.vitaminE = vitaminE;
        this.thiamine = thiamine;
        this.riboflavin = riboflavin;
        this.niacin = niacin;
        this.vitaminB6 = vitaminB6;
        this.folate = folate;
        this.vitaminB12 = vitaminB12;
        this.vitaminC = vitaminC;
        this.cholesterol = cholesterol;
    }

    /**
     * Plain accessors like this one return the stored field as is, with no copy and no
     * computation; only the list and normalized-name getters further down do work and cache it.
     */
    @Override
    public final Float getIron() {
        return this.iron;
    }

    @Override
    public final Float getMagnesium() {
        return this.magnesium;
    }

    @Override
    public final Float getManganese() {
        return this.manganese;
    }

    @Override
    public final Float getMonounsaturatedFattyAcid() {
        return this.monounsaturatedFattyAcid;
    }

    /**
     * Never null for an instance built through the constructor, because the constructor rejects a
     * null name.
     */
    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Float getNiacin() {
        return this.niacin;
    }

    /**
     * May return null, since the constructor stores nutritionalValueType without a check.
     */
    @Override
    public final String getNutritionalValueType() {
        return this.nutritionalValueType;
    }

    @Override
    public final Float getPhosphorus() {
        return this.phosphorus;
    }

    @Override
    public final String getPhoto() {
        return this.photo;
    }

    @Override
    public final Float getPolyunsaturatedFattyAcid() {
        return this.polyunsaturatedFattyAcid;
    }

    @Override
    public final Float getPotassium() {
        return this.potassium;
    }

    @Override
    public final Float getProtein() {
        return this.protein;
    }

    @Override
    public final Float getRetinol() {
        return this.retinol;
    }

    @Override
    public final Float getRiboflavin() {
        return this.riboflavin;
    }

    @Override
    public final Float getSalt() {
        return this.salt;
    }

    @Override
    public final Float getSaturatedFattyAcid() {
        return this.saturatedFattyAcid;
    }

    @Override
    public final String getSimilarIngredients() {
        return this.similarIngredients;
    }

    @Override
    public final Float getSodium() {
        return this.sodium;
    }

    @Override
    public final Float getSugars() {
        return this.sugars;
    }

    /**
     * Returns the raw synonyms text exactly as stored, not the list form; getSynonymList gives the
     * list built by the base class.
     */
    @Override
    public final String getSynonyms2() {
        return this.synonymsText;
    }

    @Override
    public final String getTags() {
        return this.tags;
    }

    @Override
    public final Float getThiamine() {
        return this.thiamine;
    }

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final Float getVitaminA() {
        return this.vitaminA;
    }

    @Override
    public final Float getVitaminB12() {
        return this.vitaminB12;
    }

    @Override
    public final Float getVitaminB6() {
        return this.vitaminB6;
    }

    /**
     * Returns the primitive accuracy; there is no absent state for this field.
     */
    @Override
    public final int getAccuracy() {
        return this.accuracy;
    }

    @Override
    public final Float getVitaminC() {
        return this.vitaminC;
    }

    @Override
    public final Float getBetaCarotene() {
        return this.betaCarotene;
    }

    @Override
    public final Float getVitaminD() {
        return this.vitaminD;
    }

    @Override
    public final Float getCalcium() {
        return this.calcium;
    }

    @Override
    public final Float getVitaminE() {
        return this.vitaminE;
    }

    @Override
    public final Float getCarbohydrate() {
        return this.carbohydrate;
    }

    @Override
    public final Float getZinc() {
        return this.zinc;
    }

    @Override
    public final String getCategories() {
        return this.categories;
    }

    /**
     * Compares this record field by field with any IngredientEntity, reading the other side only
     * through its getters, so the other object need not be of this class. Fields are checked in
     * declaration order and the first mismatch returns false. The cached views are never compared.
     * For example, two records that differ only in a filled normalizedName cache are still equal.
     */
    public final boolean isEqualTo(Object object) {
        // An identity match returns true at once and skips all the field checks.
        if ((this) == object) {
            return true;
        }
        // Also handles null, because instanceof is false for null, so equals(null) returns false
        // without throwing.
        if (!(object instanceof IngredientEntity)) {
            return false;
        }
        IngredientEntity ingredientEntity = (IngredientEntity) object;
        // The id is a primitive, so it is compared with != rather than equals.
        if ((this.id) != ingredientEntity.getId()) {
            return false;
        }
        // Type, name, details and photo are compared without a null guard on this side because the
        // constructor guarantees them; the other side's getter may still return null, which equals
        // treats as a mismatch.
        if (!this.type.equals(ingredientEntity.getType())) {
            return false;
        }
        if (!this.name.equals(ingredientEntity.getName())) {
            return false;
        }
        // Nullable fields use this pattern: when both sides are null they match, when only one
        // side is null they differ, and otherwise String or Float equals decides.
        if (this.synonymsText == null) {
            if (ingredientEntity.getSynonyms2() != null) {
                return false;
            }
        } else if (!this.synonymsText.equals(ingredientEntity.getSynonyms2())) {
            return false;
        }
        if (!this.details.equals(ingredientEntity.getDetails())) {
            return false;
        }
        if (this.information == null) {
            if (ingredientEntity.getInformation() != null) {
                return false;
            }
        } else if (!this.information.equals(ingredientEntity.getInformation())) {
            return false;
        }
        if (this.healthInfluenceDescription == null) {
            if (ingredientEntity.getHealthInfluenceDescription() != null) {
                return false;
            }
        } else if (!this.healthInfluenceDescription.equals(ingredientEntity.getHealthInfluenceDescription())) {
            return false;
        }
        if (this.healthInfluenceType == null) {
            if (ingredientEntity.getHealthInfluenceType() != null) {
                return false;
            }
        } else if (!this.healthInfluenceType.equals(ingredientEntity.getHealthInfluenceType())) {
            return false;
        }
        if (!this.photo.equals(ingredientEntity.getPhoto())) {
            return false;
        }
        if (this.categories == null) {
            if (ingredientEntity.getCategories() != null) {
                return false;
            }
        } else if (!this.categories.equals(ingredientEntity.getCategories())) {
            return false;
        }
        if (this.tags == null) {
            if (ingredientEntity.getTags() != null) {
                return false;
            }
        } else if (!this.tags.equals(ingredientEntity.getTags())) {
            return false;
        }
        // Accuracy is compared as a primitive and sits between the text fields, matching its place
        // in the declaration order.
        if ((this.accuracy) != ingredientEntity.getAccuracy()) {
            return false;
        }
        if (this.similarIngredients == null) {
            if (ingredientEntity.getSimilarIngredients() != null) {
                return false;
            }
        } else if (!this.similarIngredients.equals(ingredientEntity.getSimilarIngredients())) {
            return false;
        }
        if (this.nutritionalValueType == null) {
            if (ingredientEntity.getNutritionalValueType() != null) {
                return false;
            }
        } else if (!this.nutritionalValueType.equals(ingredientEntity.getNutritionalValueType())) {
            return false;
        }
        // Float.equals compares bit patterns, so two NaN values count as equal while 0.0f and
        // -0.0f count as different. For example, a protein of 0.0f against -0.0f makes this method
        // return false.
        if (this.energyInKilocalorie == null) {
            if (ingredientEntity.getEnergyInKilocalorie() != null) {
                return false;
            }
        } else if (!this.energyInKilocalorie.equals(ingredientEntity.getEnergyInKilocalorie())) {
            return false;
        }
        if (this.energyInKilojoule == null) {
            if (ingredientEntity.getEnergyInKilojoule() != null) {
                return false;
            }
        } else if (!this.energyInKilojoule.equals(ingredientEntity.getEnergyInKilojoule())) {
            return false;
        }
        if (this.protein == null) {
            if (ingredientEntity.getProtein() != null) {
                return false;
            }
        } else if (!this.protein.equals(ingredientEntity.getProtein())) {
            return false;
        }
        if (this.fat == null) {
            if (ingredientEntity.getFat() != null) {
                return false;
            }
        } else if (!this.fat.equals(ingredientEntity.getFat())) {
            return false;
        }
        if (this.saturatedFattyAcid == null) {
            if (ingredientEntity.getSaturatedFattyAcid() != null) {
                return false;
            }
        } else if (!this.saturatedFattyAcid.equals(ingredientEntity.getSaturatedFattyAcid())) {
            return false;
        }
        if (this.monounsaturatedFattyAcid == null) {
            if (ingredientEntity.getMonounsaturatedFattyAcid() != null) {
                return false;
            }
        } else if (!this.monounsaturatedFattyAcid.equals(ingredientEntity.getMonounsaturatedFattyAcid())) {
            return false;
        }
        if (this.polyunsaturatedFattyAcid == null) {
            if (ingredientEntity.getPolyunsaturatedFattyAcid() != null) {
                return false;
            }
        } else if (!this.polyunsaturatedFattyAcid.equals(ingredientEntity.getPolyunsaturatedFattyAcid())) {
            return false;
        }
        if (this.carbohydrate == null) {
            if (ingredientEntity.getCarbohydrate() != null) {
                return false;
            }
        } else if (!this.carbohydrate.equals(ingredientEntity.getCarbohydrate())) {
            return false;
        }
        if (this.sugars == null) {
            if (ingredientEntity.getSugars() != null) {
                return false;
            }
        } else if (!this.sugars.equals(ingredientEntity.getSugars())) {
            return false;
        }
        if (this.fibre == null) {
            if (ingredientEntity.getFibre() != null) {
                return false;
            }
        } else if (!this.fibre.equals(ingredientEntity.getFibre())) {
            return false;
        }
        if (this.sodium == null) {
            if (ingredientEntity.getSodium() != null) {
                return false;
            }
        } else if (!this.sodium.equals(ingredientEntity.getSodium())) {
            return false;
        }
        if (this.salt == null) {
            if (ingredientEntity.getSalt() != null) {
                return false;
            }
        } else if (!this.salt.equals(ingredientEntity.getSalt())) {
            return false;
        }
        if (this.potassium == null) {
            if (ingredientEntity.getPotassium() != null) {
                return false;
            }
        } else if (!this.potassium.equals(ingredientEntity.getPotassium())) {
            return false;
        }
        if (this.calcium == null) {
            if (ingredientEntity.getCalcium() != null) {
                return false;
            }
        } else if (!this.calcium.equals(ingredientEntity.getCalcium())) {
            return false;
        }
        if (this.phosphorus == null) {
            if (ingredientEntity.getPhosphorus() != null) {
                return false;
            }
        } else if (!this.phosphorus.equals(ingredientEntity.getPhosphorus())) {
            return false;
        }
        if (this.magnesium == null) {
            if (ingredientEntity.getMagnesium() != null) {
                return false;
            }
        } else if (!this.magnesium.equals(ingredientEntity.getMagnesium())) {
            return false;
        }
        if (this.iron == null) {
            if (ingredientEntity.getIron() != null) {
                return false;
            }
        } else if (!this.iron.equals(ingredientEntity.getIron())) {
            return false;
        }
        if (this.zinc == null) {
            if (ingredientEntity.getZinc() != null) {
                return false;
            }
        } else if (!this.zinc.equals(ingredientEntity.getZinc())) {
            return false;
        }
        if (this.copper == null) {
            if (ingredientEntity.getCopper() != null) {
                return false;
            }
        } else if (!this.copper.equals(ingredientEntity.getCopper())) {
            return false;
        }
        if (this.manganese == null) {
            if (ingredientEntity.getManganese() != null) {
                return false;
            }
        } else if (!this.manganese.equals(ingredientEntity.getManganese())) {
            return false;
        }
        if (this.iodine == null) {
            if (ingredientEntity.getIodine() != null) {
                return false;
            }
        } else if (!this.iodine.equals(ingredientEntity.getIodine())) {
            return false;
        }
        if (this.vitaminA == null) {
            if (ingredientEntity.getVitaminA() != null) {
                return false;
            }
        } else if (!this.vitaminA.equals(ingredientEntity.getVitaminA())) {
            return false;
        }
        if (this.retinol == null) {
            if (ingredientEntity.getRetinol() != null) {
                return false;
            }
        } else if (!this.retinol.equals(ingredientEntity.getRetinol())) {
            return false;
        }
        if (this.betaCarotene == null) {
            if (ingredientEntity.getBetaCarotene() != null) {
                return false;
            }
        } else if (!this.betaCarotene.equals(ingredientEntity.getBetaCarotene())) {
            return false;
        }
        if (this.vitaminD == null) {
            if (ingredientEntity.getVitaminD() != null) {
                return false;
            }
        } else if (!this.vitaminD.equals(ingredientEntity.getVitaminD())) {
            return false;
        }
        if (this.vitaminE == null) {
            if (ingredientEntity.getVitaminE() != null) {
                return false;
            }
        } else if (!this.vitaminE.equals(ingredientEntity.getVitaminE())) {
            return false;
        }
        if (this.thiamine == null) {
            if (ingredientEntity.getThiamine() != null) {
                return false;
            }
        } else if (!this.thiamine.equals(ingredientEntity.getThiamine())) {
            return false;
        }
        if (this.riboflavin == null) {
            if (ingredientEntity.getRiboflavin() != null) {
                return false;
            }
        } else if (!this.riboflavin.equals(ingredientEntity.getRiboflavin())) {
            return false;
        }
        if (this.niacin == null) {
            if (ingredientEntity.getNiacin() != null) {
                return false;
            }
        } else if (!this.niacin.equals(ingredientEntity.getNiacin())) {
            return false;
        }
        if (this.vitaminB6 == null) {
            if (ingredientEntity.getVitaminB6() != null) {
                return false;
            }
        } else if (!this.vitaminB6.equals(ingredientEntity.getVitaminB6())) {
            return false;
        }
        if (this.folate == null) {
            if (ingredientEntity.getFolate() != null) {
                return false;
            }
        } else if (!this.folate.equals(ingredientEntity.getFolate())) {
            return false;
        }
        if (this.vitaminB12 == null) {
            if (ingredientEntity.getVitaminB12() != null) {
                return false;
            }
        } else if (!this.vitaminB12.equals(ingredientEntity.getVitaminB12())) {
            return false;
        }
        if (this.vitaminC == null) {
            if (ingredientEntity.getVitaminC() != null) {
                return false;
            }
        } else if (!this.vitaminC.equals(ingredientEntity.getVitaminC())) {
            return false;
        }
        if (this.cholesterol == null) {
            if (ingredientEntity.getCholesterol() != null) {
                return false;
            }
        } else if (!this.cholesterol.equals(ingredientEntity.getCholesterol())) {
            return false;
        }
        // Reached only when all stored fields agree; the cached derived values play no part.
        return true;
    }

    /**
     * Delegates to isEqualTo so equality covers exactly the stored fields, which is the same set
     * that hashCode covers.
     */
    @Override
    public final boolean equals(Object object) {
        return this.isEqualTo(object);
    }

    @Override
    public final Float getCholesterol() {
        return this.cholesterol;
    }

    /**
     * Folds each stored field into one int, in the same order isEqualTo checks them. Each step
     * multiplies the running value by 1000003 and then XORs in the next field's hash. Int overflow
     * simply wraps. For example, starting from 1 with id 5 gives 1000003 XOR 5, which is 1000006,
     * before type is mixed in.
     */
    public final int computeHashCode() {
        int p1 = 1;
        p1 = p1 * 1000003;
        // The primitive id is mixed in as its own value, with no hashCode call.
        p1 = (p1 ^ (this.id));
        p1 = p1 * 1000003;
        // Required fields are hashed directly, because the constructor has ruled out null for
        // them.
        p1 = (p1 ^ (this.type.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ (this.name.hashCode()));
        p1 = p1 * 1000003;
        // Nullable fields contribute 0 when null, so a record with no synonyms text hashes the
        // same whatever else is unset.
        p1 = (p1 ^ ((this.synonymsText == null) ? 0 : this.synonymsText.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ (this.details.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.information == null) ? 0 : this.information.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.healthInfluenceDescription == null) ? 0 : this.healthInfluenceDescription.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.healthInfluenceType == null) ? 0 : this.healthInfluenceType.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ (this.photo.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.categories == null) ? 0 : this.categories.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.tags == null) ? 0 : this.tags.hashCode()));
        p1 = p1 * 1000003;
        // Accuracy, as a primitive, is XORed in as is, mirroring how id was handled.
        p1 = (p1 ^ (this.accuracy));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.similarIngredients == null) ? 0 : this.similarIngredients.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.nutritionalValueType == null) ? 0 : this.nutritionalValueType.hashCode()));
        p1 = p1 * 1000003;
        // Float.hashCode uses the same bit pattern that Float.equals compares, so equal nutrient
        // values always give equal hashes here.
        p1 = (p1 ^ ((this.energyInKilocalorie == null) ? 0 : this.energyInKilocalorie.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.energyInKilojoule == null) ? 0 : this.energyInKilojoule.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.protein == null) ? 0 : this.protein.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.fat == null) ? 0 : this.fat.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.saturatedFattyAcid == null) ? 0 : this.saturatedFattyAcid.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.monounsaturatedFattyAcid == null) ? 0 : this.monounsaturatedFattyAcid.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.polyunsaturatedFattyAcid == null) ? 0 : this.polyunsaturatedFattyAcid.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.carbohydrate == null) ? 0 : this.carbohydrate.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.sugars == null) ? 0 : this.sugars.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.fibre == null) ? 0 : this.fibre.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.sodium == null) ? 0 : this.sodium.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.salt == null) ? 0 : this.salt.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.potassium == null) ? 0 : this.potassium.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.calcium == null) ? 0 : this.calcium.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.phosphorus == null) ? 0 : this.phosphorus.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.magnesium == null) ? 0 : this.magnesium.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.iron == null) ? 0 : this.iron.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.zinc == null) ? 0 : this.zinc.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.copper == null) ? 0 : this.copper.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.manganese == null) ? 0 : this.manganese.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.iodine == null) ? 0 : this.iodine.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.vitaminA == null) ? 0 : this.vitaminA.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.retinol == null) ? 0 : this.retinol.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.betaCarotene == null) ? 0 : this.betaCarotene.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.vitaminD == null) ? 0 : this.vitaminD.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.vitaminE == null) ? 0 : this.vitaminE.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.thiamine == null) ? 0 : this.thiamine.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.riboflavin == null) ? 0 : this.riboflavin.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.niacin == null) ? 0 : this.niacin.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.vitaminB6 == null) ? 0 : this.vitaminB6.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.folate == null) ? 0 : this.folate.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.vitaminB12 == null) ? 0 : this.vitaminB12.hashCode()));
        p1 = p1 * 1000003;
        p1 = (p1 ^ ((this.vitaminC == null) ? 0 : this.vitaminC.hashCode()));
        p1 = p1 * 1000003;
        // The last field is XORed in without a further multiply, so the final value is the running
        // product XOR the cholesterol hash, or XOR 0 when cholesterol is null.
        return p1 ^ ((this.cholesterol == null) ? 0 : this.cholesterol.hashCode());
    }

    @Override
    public final Float getCopper() {
        return this.copper;
    }

    /**
     * Builds a readable dump of every stored field in declaration order. String concatenation
     * prints null fields as the word null. The synonyms entry shows the raw synonymsText, and none
     * of the cached views appear, so calling this never triggers their computation.
     */
    public final String describe() {
        return "IngredientEntity{id=" + this.id + ", type=" + this.type + ", name=" + this.name + ", synonyms=" + this.synonymsText + ", details=" + this.details
                + ", information=" + this.information + ", healthInfluenceDescription=" + this.healthInfluenceDescription + ", healthInfluenceType=" + this.healthInfluenceType + ", photo="
                + this.photo + ", categories=" + this.categories + ", tags=" + this.tags + ", accuracy=" + this.accuracy + ", similarIngredients=" + this.similarIngredients
                + ", nutritionalValueType=" + this.nutritionalValueType + ", energyInKilocalorie=" + this.energyInKilocalorie + ", energyInKilojoule=" + this.energyInKilojoule
                + ", protein=" + this.protein + ", fat=" + this.fat + ", saturatedFattyAcid=" + this.saturatedFattyAcid + ", monounsaturatedFattyAcid=" + this.monounsaturatedFattyAcid
                + ", polyunsaturatedFattyAcid=" + this.polyunsaturatedFattyAcid + ", carbohydrate=" + this.carbohydrate + ", sugars=" + this.sugars + ", fibre=" + this.fibre
                + ", sodium=" + this.sodium + ", salt=" + this.salt + ", potassium=" + this.potassium + ", calcium=" + this.calcium + ", phosphorus=" + this.phosphorus
                + ", magnesium=" + this.magnesium + ", iron=" + this.iron + ", zinc=" + this.zinc + ", copper=" + this.copper + ", manganese=" + this.manganese
                + ", iodine=" + this.iodine + ", vitaminA=" + this.vitaminA + ", retinol=" + this.retinol + ", betaCarotene=" + this.betaCarotene + ", vitaminD=" + this.vitaminD
                + ", vitaminE=" + this.vitaminE + ", thiamine=" + this.thiamine + ", riboflavin=" + this.riboflavin + ", niacin=" + this.niacin + ", vitaminB6=" + this.vitaminB6
                + ", folate=" + this.folate + ", vitaminB12=" + this.vitaminB12 + ", vitaminC=" + this.vitaminC + ", cholesterol=" + this.cholesterol + "}";
    }

    /**
     * Delegates to computeHashCode, which walks all the stored fields again on every call; the
     * result is not cached.
     */
    @Override
    public final int hashCode() {
        return this.computeHashCode();
    }

    @Override
    public final Float getEnergyInKilocalorie() {
        return this.energyInKilocalorie;
    }

    @Override
    public final String getDetails() {
        return this.details;
    }

    @Override
    public final Float getEnergyInKilojoule() {
        return this.energyInKilojoule;
    }

    @Override
    public final Float getFat() {
        return this.fat;
    }

    @Override
    public final Float getFibre() {
        return this.fibre;
    }

    @Override
    public final Float getFolate() {
        return this.folate;
    }

    /**
     * Computes the category ids once, using double-checked locking on the volatile field. The
     * first check lets later calls return without taking the lock. The second check inside the
     * lock stops two threads from both calling the base class. The lock is the instance itself,
     * shared with the other lazy getters, so one slow computation holds up the others on the same
     * record.
     */
    @Override
    public final List<Integer> getCategoryIds2() {
        if (this.categoryIds == null) {
            synchronized (this) {
                if (this.categoryIds == null) {
                    // Delegates the real work to the base class. Because the result is written to
                    // the volatile field before the lock is released, other threads see a fully
                    // built list.
                    this.categoryIds = super.getCategoryIds2();
                    // A null result from the base class is rejected with a NullPointerException.
                    // The field is then left null, so the next call runs the computation again
                    // rather than returning null.
                    if (this.categoryIds == null) {
                        throw new NullPointerException("getCategoryIds() cannot return null");
                    }
                }
            }
        }
        return this.categoryIds;
    }

    /**
     * Same double-checked caching as getCategoryIds2, but for the combined list of names from the
     * base class.
     */
    @Override
    public final List<String> getAllNames() {
        if (this.names == null) {
            synchronized (this) {
                if (this.names == null) {
                    // The raw ArrayList cast means a base class result of any other List type
                    // throws ClassCastException, and in that case nothing is cached.
                    this.names = (ArrayList) super.getAllNames();
                    if (this.names == null) {
                        throw new NullPointerException("getNames() cannot return null");
                    }
                }
            }
        }
        return this.names;
    }

    /**
     * Caches the per-name word lists from the base class; needs no cast, because the field and
     * return type already match.
     */
    @Override
    public final ArrayList<ArrayList<String>> getNameWordLists() {
        if (this.namesPairs == null) {
            synchronized (this) {
                if (this.namesPairs == null) {
                    // If the base class throws here, the field stays null and the exception
                    // reaches the caller; a later call tries again.
                    this.namesPairs = super.getNameWordLists();
                    if (this.namesPairs == null) {
                        throw new NullPointerException("getNamesPairs() cannot return null");
                    }
                }
            }
        }
        return this.namesPairs;
    }

    /**
     * Caches the single normalized name. Java monitors are reentrant, so the base class
     * computation may call other lazy getters on this instance without deadlocking.
     */
    @Override
    public final String getNormalizedName2() {
        if (this.normalizedName == null) {
            synchronized (this) {
                if (this.normalizedName == null) {
                    // Computed only once per instance: after this assignment, every later call
                    // returns the same string without locking.
                    this.normalizedName = super.getNormalizedName2();
                    if (this.normalizedName == null) {
                        throw new NullPointerException("getNormalizedName() cannot return null");
                    }
                }
            }
        }
        return this.normalizedName;
    }

    /**
     * Caches the normalized forms of all names. The getter returns the stored list itself, so
     * callers share one list instance across calls.
     */
    @Override
    public final List<String> getNormalizedNames2() {
        if (this.normalizedNames == null) {
            synchronized (this) {
                if (this.normalizedNames == null) {
                    // Requires the base class to return an ArrayList, as with the other raw casts.
                    this.normalizedNames = (ArrayList) super.getNormalizedNames2();
                    if (this.normalizedNames == null) {
                        throw new NullPointerException("getNormalizedNames() cannot return null");
                    }
                }
            }
        }
        return this.normalizedNames;
    }

    /**
     * Caches the normalized synonyms built by the base class, with the same lock, retry and null
     * rules as the other lazy getters.
     */
    @Override
    public final List<String> getNormalizedSynonyms2() {
        if (this.normalizedSynonyms == null) {
            synchronized (this) {
                if (this.normalizedSynonyms == null) {
                    // Each lazy getter checks and fills only its own field, so filling this cache
                    // does not fill the plain synonym list or any other cached view.
                    this.normalizedSynonyms = (ArrayList) super.getNormalizedSynonyms2();
                    if (this.normalizedSynonyms == null) {
                        throw new NullPointerException("getNormalizedSynonyms() cannot return null");
                    }
                }
            }
        }
        return this.normalizedSynonyms;
    }

    /**
     * Delegates to describe, so the printed form shows only stored fields and never forces the
     * cached views to be computed.
     */
    @Override
    public final String toString() {
        return this.describe();
    }

    /**
     * Caches the synonym list derived by the base class, kept apart from the raw synonymsText that
     * getSynonyms2 returns.
     */
    @Override
    public final List<String> getSynonymList() {
        if (this.synonyms == null) {
            synchronized (this) {
                if (this.synonyms == null) {
                    // Returned as the declared List type without a cast, so any List
                    // implementation from the base class is accepted.
                    this.synonyms = super.getSynonymList();
                    if (this.synonyms == null) {
                        throw new NullPointerException("getSynonyms() cannot return null");
                    }
                }
            }
        }
        return this.synonyms;
    }

    @Override
    public final String getHealthInfluenceDescription() {
        return this.healthInfluenceDescription;
    }

    @Override
    public final String getHealthInfluenceType() {
        return this.healthInfluenceType;
    }

    /**
     * The id is a primitive with no null state; it is the first field checked in equality and the
     * first mixed into the hash.
     */
    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String getInformation() {
        return this.information;
    }

    @Override
    public final Float getIodine() {
        return this.iodine;
    }

    /**
     * Each stored field is final and annotated with the JSON key Gson uses for it; Gson writes
     * these when serializing and skips the transient caches above.
     */
    @SerializedName("id")
    public final int id;

    @SerializedName("type")
    public final String type;

    /**
     * The name is required by the constructor and is compared and hashed without a null guard.
     */
    @SerializedName("name")
    public final String name;

    /**
     * The JSON key is synonyms while the field is named synonymsText; the transient synonyms list
     * above holds the parsed view instead.
     */
    @SerializedName("synonyms")
    public final String synonymsText;

    @SerializedName("details")
    public final String details;

    @SerializedName("information")
    public final String information;

    @SerializedName("healthInfluenceDescription")
    public final String healthInfluenceDescription;

    @SerializedName("healthInfluenceType")
    public final String healthInfluenceType;

    /**
     * The photo is required, like type, name and details; the constructor rejects null for all
     * four.
     */
    @SerializedName("photo")
    public final String photo;

    @SerializedName("categories")
    public final String categories;

    @SerializedName("tags")
    public final String tags;

    /**
     * Serialized as a JSON number; being a primitive, it has no null form.
     */
    @SerializedName("accuracy")
    public final int accuracy;

    @SerializedName("similarIngredients")
    public final String similarIngredients;

    @SerializedName("nutritionalValueType")
    public final String nutritionalValueType;

    /**
     * This and every nutrient field below are boxed Floats, so JSON null or an absent key can
     * leave them null, and every comparison and hash above handles that case.
     */
    @SerializedName("energyInKilocalorie")
    public final Float energyInKilocalorie;

    @SerializedName("energyInKilojoule")
    public final Float energyInKilojoule;

    @SerializedName("protein")
    public final Float protein;

    @SerializedName("fat")
    public final Float fat;

    @SerializedName("saturatedFattyAcid")
    public final Float saturatedFattyAcid;

    @SerializedName("monounsaturatedFattyAcid")
    public final Float monounsaturatedFattyAcid;

    @SerializedName("polyunsaturatedFattyAcid")
    public final Float polyunsaturatedFattyAcid;

    @SerializedName("carbohydrate")
    public final Float carbohydrate;

    @SerializedName("sugars")
    public final Float sugars;

    @SerializedName("fibre")
    public final Float fibre;

    @SerializedName("sodium")
    public final Float sodium;

    @SerializedName("salt")
    public final Float salt;

    @SerializedName("potassium")
    public final Float potassium;

    @SerializedName("calcium")
    public final Float calcium;

    @SerializedName("phosphorus")
    public final Float phosphorus;

    @SerializedName("magnesium")
    public final Float magnesium;

    @SerializedName("iron")
    public final Float iron;

    @SerializedName("zinc")
    public final Float zinc;

    @SerializedName("copper")
    public final Float copper;

    @SerializedName("manganese")
    public final Float manganese;

    @SerializedName("iodine")
    public final Float iodine;

    @SerializedName("vitaminA")
    public final Float vitaminA;

    @SerializedName("retinol")
    public final Float retinol;

    @SerializedName("betaCarotene")
    public final Float betaCarotene;

    @SerializedName("vitaminD")
    public final Float vitaminD;

    @SerializedName("vitaminE")
    public final Float vitaminE;

    @SerializedName("thiamine")
    public final Float thiamine;

    @SerializedName("riboflavin")
    public final Float riboflavin;

    @SerializedName("niacin")
    public final Float niacin;

    @SerializedName("vitaminB6")
    public final Float vitaminB6;

    @SerializedName("folate")
    public final Float folate;

    @SerializedName("vitaminB12")
    public final Float vitaminB12;

    @SerializedName("vitaminC")
    public final Float vitaminC;

    /**
     * Cholesterol is the last stored field: equality checks it last, the hash XORs it in last
     * without a multiply, and it closes the string form.
     */
    @SerializedName("cholesterol")
    public final Float cholesterol;
}
