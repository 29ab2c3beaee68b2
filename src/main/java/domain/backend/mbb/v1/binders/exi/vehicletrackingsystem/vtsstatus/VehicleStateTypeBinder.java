package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.VehicleStateType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds a VehicleState element from an EXI stream into a VehicleStateType, reading only its
 * attributes; child elements are named but not bound.
 */
public class VehicleStateTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {

        try {

            // The cast assumes the caller passes an ExiBindingContext; any other context type
            // fails here with a ClassCastException, which is not wrapped in a BinderException.
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;

            // The child context shares this reader, so anything bound through it moves the same
            // stream position this method reads from.
            ExiBindingContext nextContext =
                    new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vtsStatus", context.name);

            // Retrieve the start tag. Check if the name matches.
            ExiUtils.require(reader, 1, null, context.name);

            // Create the model.
            VehicleStateType model = new VehicleStateType();

            // Skip the loop if the reader is already at an end tag or the end of the document.
            boolean done = reader.eventType == 2 || reader.eventType == 9;

            while (!done) {

                // The reader is advanced before the switch, so the start tag that require consumed
                // is never seen again inside the loop.
                reader.next();

                switch (reader.eventType) {

                    // ERROR
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    // START TAG
                    case 1:
                        // Only the name of a nested start tag is recorded; its content is not
                        // consumed, and the first end tag that follows stops this loop.
                        nextContext.name = reader.localName;
                        break;

                    // END TAG
                    case 2:
                        // The first end tag ends the loop, whichever element it closes.
                        done = true;
                        break;

                    // ATTRIBUTE
                    case 3:
                        // Attributes arrive as events of their own after the start tag and before
                        // any content.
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
            }

            // At this point it is the end tag, retrieve. Check, if it is that tag as expected.
            ExiUtils.require(reader, 2, null, null);

            // Track the reference to model.
            context.model = model;

            // Return the model.
            return model;

        } catch (NumberFormatException e) {
            // A mileage or speed value that is not a plain decimal long, including an empty
            // string, fails here and is rethrown as a BinderException.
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
    private void handleAttribute(Reader reader, VehicleStateType model) throws EFXException, IOException {

        // Attribute names that are not matched are ignored, so a new attribute in the stream does
        // not fail the parse.
        final String attributeName = reader.localName;

        if ("clamp15Active".equals(attributeName)) {
            model.setClamp15Active(Booleans.parseBoolean(reader.value));

        } else if ("engineRunning".equals(attributeName)) {
            model.setEngineRunning(Booleans.parseBoolean(reader.value));

        } else if ("mileage".equals(attributeName)) {
            // Long.parseLong accepts a leading sign and no fraction, so "12.5" fails while "-3"
            // passes.
            model.setMileage(Long.parseLong(reader.value));

        } else if ("speed".equals(attributeName)) {
            model.setSpeed(Long.parseLong(reader.value));

        }
    }
}
