/*
 * Decodes the body of a VKMS DLC update job element into a VkmsDlcUpdateJobType by walking the
 * shared EXI Reader until the element closes. It starts from the reader's current event rather
 * than advancing first, records each nested start tag's name on a child context, and stops on an
 * end tag or end of document. That leaves the reader on the closing event for the final end-tag
 * check. Any decoder, I/O or number failure is logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmsdlcupdatejob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcupdatejob.VkmsDlcUpdateJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VkmsDlcUpdateJobTypeBinder implements IModelBinder {
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException {

        try {

            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.automaker.example/mbb/vkmsDlcUpdateJob", context.name);

            final VkmsDlcUpdateJobType model = new VkmsDlcUpdateJobType();

            // If the reader already sits on an end tag or end of document, as with an empty
            // element, the loop is skipped and the model is returned as constructed.
            boolean done = (reader.eventType == 2 /* EV_END_TAG */ || reader.eventType == 9 /* EV_END_DOC */);
            
            while (!done) {
                
                // Event types with no case here, such as character data, fall through to
                // reader.next() and are stepped over.
                switch (reader.eventType) {

                    case 0: /* EV_START_DOC */
                        throw new BinderException("Invalid Xml format!");

                    case 1: /* EV_START_TAG */
                        nextContext.name = reader.localName; // set element name to be used when parsing nested models
                        break;

                    case 2: /* EV_END_TAG */
                        done = true;
                        break;

                    case 9: /* EV_END_DOC */
                        done = true;
                        break;
                        
                }                   
                
                // The reader is advanced only while not done, so it stays on the closing event
                // that the require call below checks.
                if (done) {
                    
                    break;
                
                } 
                else {
                    reader.next();
                }   
            }   
            
            //END_TAG
            ExiUtils.require(reader, 2, null, null);
            
            context.model = model;
            
            return model;

        } 
        catch (NumberFormatException e) {

            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            
            throw new BinderException(e.getMessage(), e);

        } 
        catch (IOException e) {

            Log.e(getClass().getName(), "I/O error while binding", e);

            throw new BinderException(e.getMessage(), e);
        
        } 
        catch (EFXException e) {

            Log.e(getClass().getName(), "EXI decoder error", e);

            throw new BinderException(e.getMessage(), e);
        }
    }
    
}
