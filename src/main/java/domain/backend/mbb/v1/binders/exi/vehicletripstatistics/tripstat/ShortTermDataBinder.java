/*
 * Reads the attributes of one short-term trip statistics element from an EXI event stream into a
 * ShortTermData model. No start tag is checked first; the loop processes the reader's current
 * event and only then advances, so the caller's current event is the first one handled. Attributes
 * are stored through handleAttribute, start tags only record their name, and the first end tag or
 * end of document ends the loop. An end tag is then required, and the model is returned and stored
 * on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.vehicletripstatistics.tripstat;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.ShortTermData;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ShortTermDataBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {

        try {

            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;

            // The context holds the tripStat namespace and the caller's name, which start tags met
            // in the loop overwrite.
            ExiBindingContext nextContext =
                    new ExiBindingContext(reader, null, "http://www.vw.com/mbb/tripStat", context.name);

            // Create the model.
            ShortTermData model = new ShortTermData();

            // Skip the loop if the reader is already at an end tag or the end of the document.
            boolean done = reader.eventType == 2 || reader.eventType == 9;

            // Dispatch happens on the current event before reader.next() is called, so whatever
            // event the caller left is handled first. If it is already an end tag or end of
            // document, done is true from the start and nothing is read.
            while (!done) {

                switch (reader.eventType) {

                    // ERROR
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    // START TAG
                    case 1:
                        // No child binder is called for a start tag; only its local name is kept
                        // before reading continues.
                        nextContext.name = reader.localName;
                        break;

                    // END TAG
                    case 2:
                        // Leaving the loop here keeps the reader on the end tag that the require
                        // call after the loop checks.
                        done = true;
                        break;

                    // ATTRIBUTE
                    case 3:
                        // For example, a traveltime value of "42" stores 42, while an empty value
                        // makes Long.parseLong throw NumberFormatException, which ends parsing
                        // through the catch below.
                        handleAttribute(reader, model);
                        break;

                    // END DOCUMENT
                    case 9:
                        done = true;
                        break;

                }

                // Break the loop.
                if (done)
                    break;

                // Read next event.
                reader.next();

            }

            // At this point it is the end tag, retrieve. Check, if it is that tag as expected.
            ExiUtils.require(reader, 2, null, null);

            // Track the reference to model.
            context.model = model;

            // Return the model.
            return model;

        } catch (NumberFormatException e) {
            // Failures are logged under this class name and rethrown as BinderException with the
            // original cause, and the partly built model is dropped.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);

        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);

        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);

        }
    }

    /**
     * Method handles an attributes.
     *
     * @param reader reader.
     * @param model model to which attribute belongs to.
     * @throws EFXException Exception thrown by EFX library.
     * @throws IOException Exception thrown by I/O.
     */
    private void handleAttribute(Reader reader, ShortTermData model) throws EFXException, IOException {

        // Twelve attribute names are handled: valid is read as a boolean and the remaining eleven
        // as long values. Unmatched names are ignored, and a repeated name calls its setter again.
        final String attributeName = reader.localName;

        if ("averageAuxConsumerConsumption".equals(attributeName)) {
            // A value with a decimal point, spaces or more digits than a signed 64-bit long can
            // hold throws NumberFormatException here.
            model.setAverageAuxConsumerConsumption(Long.parseLong(reader.value));

        } else if ("averageElectrEngineConsumption".equals(attributeName)) {
            model.setAverageElectrEngineConsumption(Long.parseLong(reader.value));

        } else if ("averageFuelConsumption".equals(attributeName)) {
            model.setAverageFuelConsumption(Long.parseLong(reader.value));

        } else if ("averageGasConsumption".equals(attributeName)) {
            model.setAverageGasConsumption(Long.parseLong(reader.value));

        } else if ("averageRecuperation".equals(attributeName)) {
            model.setAverageRecuperation(Long.parseLong(reader.value));

        } else if ("averageSpeed".equals(attributeName)) {
            model.setAverageSpeed(Long.parseLong(reader.value));

        } else if ("mileage".equals(attributeName)) {
            model.setMileage(Long.parseLong(reader.value));

        } else if ("rangeGainDistance".equals(attributeName)) {
            model.setRangeGainDistance(Long.parseLong(reader.value));

        } else if ("startMileage".equals(attributeName)) {
            model.setStartMileage(Long.parseLong(reader.value));

        } else if ("traveltime".equals(attributeName)) {
            model.setTraveltime(Long.parseLong(reader.value));

        } else if ("valid".equals(attributeName)) {
            model.setValid(Booleans.parseBoolean(reader.value));

        } else if ("zeroEmissionDistance".equals(attributeName)) {
            model.setZeroEmissionDistance(Long.parseLong(reader.value));

        }
    }

}
