/*
 * Runs a prepared ingredient query and maps its first row into one IngredientEntity for an RxJava
 * Single. The owning DAO supplies the database, and the caller supplies a statement whose
 * arguments are already bound. call resolves all 48 column positions by name, copies the row into
 * locals of matching Java types, and passes them to IngredientEntity.create in a fixed order. Text
 * and nutrient columns keep SQL NULL as Java null, while id and accuracy are read as plain ints. A
 * query with no row is reported as an error, and the cursor is closed on every exit from call.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import info.zendetia.ingredient.database.entity.IngredientEntity;

import java.util.concurrent.Callable;

public final class IngredientByIdCallable implements Callable<IngredientEntity> {
  /**
   * Only its database field is read, inside call, each time the query runs.
   */
  public final IngredientDaoImpl dao;

  /**
   * Carries both the SQL and its bound arguments; call reuses it unchanged on every run, and
   * getSql also supplies the text for the empty-result message.
   */
  public final RoomSQLiteQuery statement;

  public IngredientByIdCallable(IngredientDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    // The reference is stored, not a copy, so later binds on the same object would change what
    // call queries.
    this.statement = statement;
  }

  @Override
  public IngredientEntity call() {
    // A new cursor is opened on each call, so repeated subscriptions each see the table as it is
    // at that moment.
    Cursor _cursor = DBUtil.query(this.dao.database, statement, false, null);
    try {
      // All 48 positions are looked up once, before any row is touched; a column missing from the
      // result throws IllegalArgumentException here, even if no row would have matched.
      final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
      // type is read as text, as are health_influence_type and nutritional_value_type below; all
      // three are passed through unparsed.
      final int _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSynonyms = getColumnIndexOrThrow(_cursor, "synonyms");
      final int _cursorIndexOfDetails = getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfInformation = getColumnIndexOrThrow(_cursor, "information");
      final int _cursorIndexOfHealthInfluenceDescription = getColumnIndexOrThrow(_cursor, "health_influence_description");
      final int _cursorIndexOfHealthInfluenceType = getColumnIndexOrThrow(_cursor, "health_influence_type");
      final int _cursorIndexOfPhoto = getColumnIndexOrThrow(_cursor, "photo");
      // categories and tags are likewise single Strings, read as stored with no parsing.
      final int _cursorIndexOfCategories = getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfTags = getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfAccuracy = getColumnIndexOrThrow(_cursor, "accuracy");
      // similar_ingredients also comes back as a single String, with no parsing here.
      final int _cursorIndexOfSimilarIngredients = getColumnIndexOrThrow(_cursor, "similar_ingredients");
      final int _cursorIndexOfNutritionalValueType = getColumnIndexOrThrow(_cursor, "nutritional_value_type");
      final int _cursorIndexOfEnergyInKilocalorie = getColumnIndexOrThrow(_cursor, "energy_in_kilocalorie");
      // The two energy columns are separate reads and nothing here derives one from the other, so
      // a row holding 100 in energy_in_kilocalorie and NULL in energy_in_kilojoule yields a
      // kilojoule value of null.
      final int _cursorIndexOfEnergyInKilojoule = getColumnIndexOrThrow(_cursor, "energy_in_kilojoule");
      final int _cursorIndexOfProtein = getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfFat = getColumnIndexOrThrow(_cursor, "fat");
      final int _cursorIndexOfSaturatedFattyAcid = getColumnIndexOrThrow(_cursor, "saturated_fatty_acid");
      final int _cursorIndexOfMonounsaturatedFattyAcid = getColumnIndexOrThrow(_cursor, "monounsaturated_fatty_acid");
      final int _cursorIndexOfPolyunsaturatedFattyAcid = getColumnIndexOrThrow(_cursor, "polyunsaturated_fatty_acid");
      final int _cursorIndexOfCarbohydrate = getColumnIndexOrThrow(_cursor, "carbohydrate");
      final int _cursorIndexOfSugars = getColumnIndexOrThrow(_cursor, "sugars");
      final int _cursorIndexOfFibre = getColumnIndexOrThrow(_cursor, "fibre");
      final int _cursorIndexOfSodium = getColumnIndexOrThrow(_cursor, "sodium");
      // Salt is read from its own column, not computed from sodium, so the two can disagree
      // exactly as stored.
      final int _cursorIndexOfSalt = getColumnIndexOrThrow(_cursor, "salt");
      final int _cursorIndexOfPotassium = getColumnIndexOrThrow(_cursor, "potassium");
      final int _cursorIndexOfCalcium = getColumnIndexOrThrow(_cursor, "calcium");
      final int _cursorIndexOfPhosphorus = getColumnIndexOrThrow(_cursor, "phosphorus");
      final int _cursorIndexOfMagnesium = getColumnIndexOrThrow(_cursor, "magnesium");
      final int _cursorIndexOfIron = getColumnIndexOrThrow(_cursor, "iron");
      final int _cursorIndexOfZinc = getColumnIndexOrThrow(_cursor, "zinc");
      final int _cursorIndexOfCopper = getColumnIndexOrThrow(_cursor, "copper");
      final int _cursorIndexOfManganese = getColumnIndexOrThrow(_cursor, "manganese");
      final int _cursorIndexOfIodine = getColumnIndexOrThrow(_cursor, "iodine");
      // Every lookup string must equal the result column name exactly; this one is vitaminA rather
      // than the underscore style of its neighbours, and renaming the column requires changing the
      // string too.
      final int _cursorIndexOfVitaminA = getColumnIndexOrThrow(_cursor, "vitaminA");
      final int _cursorIndexOfRetinol = getColumnIndexOrThrow(_cursor, "retinol");
      final int _cursorIndexOfBetaCarotene = getColumnIndexOrThrow(_cursor, "beta_carotene");
      final int _cursorIndexOfVitaminD = getColumnIndexOrThrow(_cursor, "vitamin_d");
      final int _cursorIndexOfVitaminE = getColumnIndexOrThrow(_cursor, "vitamin_e");
      final int _cursorIndexOfThiamine = getColumnIndexOrThrow(_cursor, "thiamine");
      final int _cursorIndexOfRiboflavin = getColumnIndexOrThrow(_cursor, "riboflavin");
      final int _cursorIndexOfNiacin = getColumnIndexOrThrow(_cursor, "niacin");
      final int _cursorIndexOfVitaminB6 = getColumnIndexOrThrow(_cursor, "vitamin_b6");
      final int _cursorIndexOfFolate = getColumnIndexOrThrow(_cursor, "folate");
      final int _cursorIndexOfVitaminB12 = getColumnIndexOrThrow(_cursor, "vitamin_b12");
      final int _cursorIndexOfVitaminC = getColumnIndexOrThrow(_cursor, "vitamin_c");
      final int _cursorIndexOfCholesterol = getColumnIndexOrThrow(_cursor, "cholesterol");
      // It is declared final with no initial value, so the compiler checks that each branch below
      // assigns it exactly once.
      final IngredientEntity _result;
      // moveToFirst returns false on an empty cursor; when it returns true, only this first row is
      // mapped and any further rows are never visited.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // Unlike the text and nutrient columns, id is read with getInt and no isNull check, so it
        // always arrives as a primitive int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        // Each of the 12 text columns follows this shape: an isNull check comes first, so a SQL
        // NULL reaches the entity as Java null rather than going through getString.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSynonyms;
        if (_cursor.isNull(_cursorIndexOfSynonyms)) {
          _tmpSynonyms = null;
        } else {
          _tmpSynonyms = _cursor.getString(_cursorIndexOfSynonyms);
        }
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        final String _tmpInformation;
        if (_cursor.isNull(_cursorIndexOfInformation)) {
          _tmpInformation = null;
        } else {
          _tmpInformation = _cursor.getString(_cursorIndexOfInformation);
        }
        final String _tmpHealthInfluenceDescription;
        if (_cursor.isNull(_cursorIndexOfHealthInfluenceDescription)) {
          _tmpHealthInfluenceDescription = null;
        } else {
          _tmpHealthInfluenceDescription = _cursor.getString(_cursorIndexOfHealthInfluenceDescription);
        }
        final String _tmpHealthInfluenceType;
        if (_cursor.isNull(_cursorIndexOfHealthInfluenceType)) {
          _tmpHealthInfluenceType = null;
        } else {
          _tmpHealthInfluenceType = _cursor.getString(_cursorIndexOfHealthInfluenceType);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        final String _tmpCategories;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmpCategories = null;
        } else {
          _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
        }
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        final int _tmpAccuracy;
        // accuracy, like id, is a primitive int read without an isNull check, so it cannot carry
        // null into the entity.
        _tmpAccuracy = _cursor.getInt(_cursorIndexOfAccuracy);
        final String _tmpSimilarIngredients;
        if (_cursor.isNull(_cursorIndexOfSimilarIngredients)) {
          _tmpSimilarIngredients = null;
        } else {
          _tmpSimilarIngredients = _cursor.getString(_cursorIndexOfSimilarIngredients);
        }
        final String _tmpNutritionalValueType;
        if (_cursor.isNull(_cursorIndexOfNutritionalValueType)) {
          _tmpNutritionalValueType = null;
        } else {
          _tmpNutritionalValueType = _cursor.getString(_cursorIndexOfNutritionalValueType);
        }
        // Each of the 34 numeric columns from here to cholesterol uses a boxed Float so that a
        // missing value stays distinguishable: SQL NULL gives null, while a stored 0 gives 0.0f.
        final Float _tmpEnergyInKilocalorie;
        if (_cursor.isNull(_cursorIndexOfEnergyInKilocalorie)) {
          _tmpEnergyInKilocalorie = null;
        } else {
          // getFloat returns a primitive float that autoboxes into the Float, so a stored value is
          // held at float precision, e.g. a REAL of 0.1 becomes the nearest float to 0.1.
          _tmpEnergyInKilocalorie = _cursor.getFloat(_cursorIndexOfEnergyInKilocalorie);
        }
        final Float _tmpEnergyInKilojoule;
        if (_cursor.isNull(_cursorIndexOfEnergyInKilojoule)) {
          _tmpEnergyInKilojoule = null;
        } else {
          _tmpEnergyInKilojoule = _cursor.getFloat(_cursorIndexOfEnergyInKilojoule);
        }
        final Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        final Float _tmpFat;
        if (_cursor.isNull(_cursorIndexOfFat)) {
          _tmpFat = null;
        } else {
          _tmpFat = _cursor.getFloat(_cursorIndexOfFat);
        }
        // The three fatty-acid columns are read independently of fat; no sum or check ties them
        // together here.
        final Float _tmpSaturatedFattyAcid;
        if (_cursor.isNull(_cursorIndexOfSaturatedFattyAcid)) {
          _tmpSaturatedFattyAcid = null;
        } else {
          _tmpSaturatedFattyAcid = _cursor.getFloat(_cursorIndexOfSaturatedFattyAcid);
        }
        final Float _tmpMonounsaturatedFattyAcid;
        if (_cursor.isNull(_cursorIndexOfMonounsaturatedFattyAcid)) {
          _tmpMonounsaturatedFattyAcid = null;
        } else {
          _tmpMonounsaturatedFattyAcid = _cursor.getFloat(_cursorIndexOfMonounsaturatedFattyAcid);
        }
        final Float _tmpPolyunsaturatedFattyAcid;
        if (_cursor.isNull(_cursorIndexOfPolyunsaturatedFattyAcid)) {
          _tmpPolyunsaturatedFattyAcid = null;
        } else {
          _tmpPolyunsaturatedFattyAcid = _cursor.getFloat(_cursorIndexOfPolyunsaturatedFattyAcid);
        }
        final Float _tmpCarbohydrate;
        if (_cursor.isNull(_cursorIndexOfCarbohydrate)) {
          _tmpCarbohydrate = null;
        } else {
          _tmpCarbohydrate = _cursor.getFloat(_cursorIndexOfCarbohydrate);
        }
        final Float _tmpSugars;
        if (_cursor.isNull(_cursorIndexOfSugars)) {
          _tmpSugars = null;
        } else {
          _tmpSugars = _cursor.getFloat(_cursorIndexOfSugars);
        }
        final Float _tmpFibre;
        if (_cursor.isNull(_cursorIndexOfFibre)) {
          _tmpFibre = null;
        } else {
          _tmpFibre = _cursor.getFloat(_cursorIndexOfFibre);
        }
        final Float _tmpSodium;
        if (_cursor.isNull(_cursorIndexOfSodium)) {
          _tmpSodium = null;
        } else {
          _tmpSodium = _cursor.getFloat(_cursorIndexOfSodium);
        }
        final Float _tmpSalt;
        if (_cursor.isNull(_cursorIndexOfSalt)) {
          _tmpSalt = null;
        } else {
          _tmpSalt = _cursor.getFloat(_cursorIndexOfSalt);
        }
        final Float _tmpPotassium;
        if (_cursor.isNull(_cursorIndexOfPotassium)) {
          _tmpPotassium = null;
        } else {
          _tmpPotassium = _cursor.getFloat(_cursorIndexOfPotassium);
        }
        final Float _tmpCalcium;
        if (_cursor.isNull(_cursorIndexOfCalcium)) {
          _tmpCalcium = null;
        } else {
          _tmpCalcium = _cursor.getFloat(_cursorIndexOfCalcium);
        }
        final Float _tmpPhosphorus;
        if (_cursor.isNull(_cursorIndexOfPhosphorus)) {
          _tmpPhosphorus = null;
        } else {
          _tmpPhosphorus = _cursor.getFloat(_cursorIndexOfPhosphorus);
        }
        final Float _tmpMagnesium;
        if (_cursor.isNull(_cursorIndexOfMagnesium)) {
          _tmpMagnesium = null;
        } else {
          _tmpMagnesium = _cursor.getFloat(_cursorIndexOfMagnesium);
        }
        final Float _tmpIron;
        if (_cursor.isNull(_cursorIndexOfIron)) {
          _tmpIron = null;
        } else {
          _tmpIron = _cursor.getFloat(_cursorIndexOfIron);
        }
        final Float _tmpZinc;
        if (_cursor.isNull(_cursorIndexOfZinc)) {
          _tmpZinc = null;
        } else {
          _tmpZinc = _cursor.getFloat(_cursorIndexOfZinc);
        }
        final Float _tmpCopper;
        if (_cursor.isNull(_cursorIndexOfCopper)) {
          _tmpCopper = null;
        } else {
          _tmpCopper = _cursor.getFloat(_cursorIndexOfCopper);
        }
        final Float _tmpManganese;
        if (_cursor.isNull(_cursorIndexOfManganese)) {
          _tmpManganese = null;
        } else {
          _tmpManganese = _cursor.getFloat(_cursorIndexOfManganese);
        }
        final Float _tmpIodine;
        if (_cursor.isNull(_cursorIndexOfIodine)) {
          _tmpIodine = null;
        } else {
          _tmpIodine = _cursor.getFloat(_cursorIndexOfIodine);
        }
        // No unit conversion happens between vitaminA, retinol and beta_carotene; each Float is
        // the column value as stored.
        final Float _tmpVitaminA;
        if (_cursor.isNull(_cursorIndexOfVitaminA)) {
          _tmpVitaminA = null;
        } else {
          _tmpVitaminA = _cursor.getFloat(_cursorIndexOfVitaminA);
        }
        final Float _tmpRetinol;
        if (_cursor.isNull(_cursorIndexOfRetinol)) {
          _tmpRetinol = null;
        } else {
          _tmpRetinol = _cursor.getFloat(_cursorIndexOfRetinol);
        }
        final Float _tmpBetaCarotene;
        if (_cursor.isNull(_cursorIndexOfBetaCarotene)) {
          _tmpBetaCarotene = null;
        } else {
          _tmpBetaCarotene = _cursor.getFloat(_cursorIndexOfBetaCarotene);
        }
        final Float _tmpVitaminD;
        if (_cursor.isNull(_cursorIndexOfVitaminD)) {
          _tmpVitaminD = null;
        } else {
          _tmpVitaminD = _cursor.getFloat(_cursorIndexOfVitaminD);
        }
        final Float _tmpVitaminE;
        if (_cursor.isNull(_cursorIndexOfVitaminE)) {
          _tmpVitaminE = null;
        } else {
          _tmpVitaminE = _cursor.getFloat(_cursorIndexOfVitaminE);
        }
        // The B-vitamin columns through vitamin_b12 follow the same nullable-Float read, and their
        // order here matches the create call.
        final Float _tmpThiamine;
        if (_cursor.isNull(_cursorIndexOfThiamine)) {
          _tmpThiamine = null;
        } else {
          _tmpThiamine = _cursor.getFloat(_cursorIndexOfThiamine);
        }
        final Float _tmpRiboflavin;
        if (_cursor.isNull(_cursorIndexOfRiboflavin)) {
          _tmpRiboflavin = null;
        } else {
          _tmpRiboflavin = _cursor.getFloat(_cursorIndexOfRiboflavin);
        }
        final Float _tmpNiacin;
        if (_cursor.isNull(_cursorIndexOfNiacin)) {
          _tmpNiacin = null;
        } else {
          _tmpNiacin = _cursor.getFloat(_cursorIndexOfNiacin);
        }
        final Float _tmpVitaminB6;
        if (_cursor.isNull(_cursorIndexOfVitaminB6)) {
          _tmpVitaminB6 = null;
        } else {
          _tmpVitaminB6 = _cursor.getFloat(_cursorIndexOfVitaminB6);
        }
        final Float _tmpFolate;
        if (_cursor.isNull(_cursorIndexOfFolate)) {
          _tmpFolate = null;
        } else {
          _tmpFolate = _cursor.getFloat(_cursorIndexOfFolate);
        }
        final Float _tmpVitaminB12;
        if (_cursor.isNull(_cursorIndexOfVitaminB12)) {
          _tmpVitaminB12 = null;
        } else {
          _tmpVitaminB12 = _cursor.getFloat(_cursorIndexOfVitaminB12);
        }
        final Float _tmpVitaminC;
        if (_cursor.isNull(_cursorIndexOfVitaminC)) {
          _tmpVitaminC = null;
        } else {
          _tmpVitaminC = _cursor.getFloat(_cursorIndexOfVitaminC);
        }
        // cholesterol is the last of the 48 columns and the last create argument, so adding a
        // column means a new index lookup, a new block here and a new argument in create.
        final Float _tmpCholesterol;
        if (_cursor.isNull(_cursorIndexOfCholesterol)) {
          _tmpCholesterol = null;
        } else {
          _tmpCholesterol = _cursor.getFloat(_cursorIndexOfCholesterol);
        }
        // The arguments are positional and must match the IngredientEntity.create parameter order;
        // since 34 of them are Float, swapping two, e.g. sugars and fibre, still compiles and
        // silently stores each value under the other's name.
        _result = IngredientEntity.create(_tmpId,_tmpType,_tmpName,_tmpSynonyms,_tmpDetails,_tmpInformation,_tmpHealthInfluenceDescription,_tmpHealthInfluenceType,_tmpPhoto,_tmpCategories,_tmpTags,_tmpAccuracy,_tmpSimilarIngredients,_tmpNutritionalValueType,_tmpEnergyInKilocalorie,_tmpEnergyInKilojoule,_tmpProtein,_tmpFat,_tmpSaturatedFattyAcid,_tmpMonounsaturatedFattyAcid,_tmpPolyunsaturatedFattyAcid,_tmpCarbohydrate,_tmpSugars,_tmpFibre,_tmpSodium,_tmpSalt,_tmpPotassium,_tmpCalcium,_tmpPhosphorus,_tmpMagnesium,_tmpIron,_tmpZinc,_tmpCopper,_tmpManganese,_tmpIodine,_tmpVitaminA,_tmpRetinol,_tmpBetaCarotene,_tmpVitaminD,_tmpVitaminE,_tmpThiamine,_tmpRiboflavin,_tmpNiacin,_tmpVitaminB6,_tmpFolate,_tmpVitaminB12,_tmpVitaminC,_tmpCholesterol);
      } else {
        // This is reached only when moveToFirst found no row; null here is a marker for the check
        // below, never a return value.
        _result = null;
      }
      // An RxJava 2 Single may not emit null, so a missing row is signalled as an error that the
      // subscriber receives through onError.
      if(_result == null) {
        // The message ends with the statement's SQL text, as returned by getSql, to show which
        // query came back empty.
        throw new EmptyResultSetException("Query returned empty result set: ".concat(statement.getSql()));
      }
      return _result;
    } finally {
      // This runs after the return and after either exception, whether from a missing column or
      // from an empty result, so no path leaves the cursor open.
      _cursor.close();
    }
  }

  // Releases the query once this callable is collected.
  @Override
  public final void finalize() {
    // Room reuses released statements from its pool, so nothing may bind or query this statement
    // after this point.
    statement.release();
  }
}
