/*
 * Decodes one element whose text content names an ExchangeAlgorithmType value. It checks the
 * opening tag, then steps through events, converting character data with
 * ExchangeAlgorithmType.fromString, and stops on an end tag or end of document. The result is
 * stored on the context and returned, and an element with no character data yields null.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.smskeyexchange;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange.ExchangeAlgorithmType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ExchangeAlgorithmTypeBinder implements IModelBinder {

    
    ////////////////////////////////////////////////////////////////////////////
    //-   METHODS
    ////////////////////////////////////////////////////////////////////////////
    //--  PUBLIC
    ////////////////////////////////////////////////////////////////////////////

    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException {

        try {

            ExiBindingContext context = (ExiBindingContext)bindingContext;
            final Reader reader = context.reader;
            ExchangeAlgorithmType model = null;
            ExiUtils.require(reader,1,null,context.name);

            // The loop advances before each switch, so the start tag just checked is not processed
            // again; if the reader already sits on an end event, the loop is skipped and null is
            // returned.
            boolean done = reader.eventType == 2 || reader.eventType == 9;
            
            while (!done) {
                
                reader.next();
                
                switch (reader.eventType) {
                    
                    case 0: /* EV_START_DOC */
                        Log.e(getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");

                    // Nested start tags are ignored; only character data sets the value.
                    case 1: /* EV_START_TAG */
                        break;
                        
                    case 2: /* EV_END_TAG */
                        done = true;
                        break;

                    case 4: /* EV_CHARACTERS */
                        String stringValue = reader.value;
                        // When several character events arrive, the last one decides the value:
                        // for the events START_TAG, CHARACTERS "x", END_TAG the model is
                        // fromString("x").
                        model = ExchangeAlgorithmType.fromString(stringValue);
                        break;

                    case 9: /* EV_END_DOC */
                        done = true;
                        break;

                    // Any other event, attributes included, aborts the parse, since this binder
                    // accepts only text content.
                    default:
                        Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }

                if (done) {
                    
                    break;
                
                }
            }
            
            // No next() runs after done is set, so this check reads the event that ended the loop.
            ExiUtils.require(reader,2,null,null);
            context.model = model;
            
            return model;
            
        } catch (IOException e) {

            Log.e(getClass().getName(), "I/O error while binding", e);

            throw new BinderException(e.getMessage(), e);
        
        } catch (EFXException e) {

            Log.e(getClass().getName(), "EXI decoder error", e);

            throw new BinderException(e.getMessage(), e);
        }
    }
}
