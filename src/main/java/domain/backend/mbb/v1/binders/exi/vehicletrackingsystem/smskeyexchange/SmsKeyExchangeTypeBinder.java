/*
 * Decodes an SMS key exchange element into a SmsKeyExchangeType. After checking the opening tag it
 * walks the shared EXI Reader: attribute events go to handleAttribute, which fills the scalar
 * fields, and the key, parameters and signature child elements are read as text by
 * SimpleTypeBinder through a child context and Base64-decoded into the model. The walk ends on the
 * first end tag or end of document. Then the closing tag is checked, and the model is stored on
 * the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.smskeyexchange;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange.ExchangeAlgorithmType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange.KeyTypeType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange.SmsKeyExchangeType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SmsKeyExchangeTypeBinder implements IModelBinder {

    
    ////////////////////////////////////////////////////////////////////////////
    //-   METHODS
    ////////////////////////////////////////////////////////////////////////////
    //--  PUBLIC
    ////////////////////////////////////////////////////////////////////////////

    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException {

        try {

            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            // One child context is reused for every nested element; only its name changes before
            // each nested parse.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.automaker.example/mbb/SMSKeyExchange", context.name);
            ExiUtils.require(reader,1,null,context.name);
            SmsKeyExchangeType model = new SmsKeyExchangeType();

            // The reader is advanced before each switch, so the start tag matched above is not
            // handled twice.
            boolean done = reader.eventType == 2 || reader.eventType == 9;
            
            while (!done) {
                
                reader.next();

                switch (reader.eventType) {
                    
                    case 0: /* EV_START_DOC */
                        throw new BinderException("Invalid Xml format!");

                    case 1: /* EV_START_TAG */
                        // The name is set before the checks so SimpleTypeBinder sees which element
                        // it is reading; start tags with any other name are skipped without a
                        // nested parse.
                        nextContext.name = reader.localName; // set element name to be used when parsing nested models

                        if ("key".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            // The nested binder's result is cast to String and Base64-decoded
                            // before it is stored.
                            model.setKey(Base64.decode((String) child));
                        }
                        else if ("parameters".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setParameters(Base64.decode((String) child));
                        }
                        else if ("signature".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setSignature(Base64.decode((String) child));
                        }
                        break;
                        
                    case 2: /* EV_END_TAG */
                        done = true;
                        break;
                        
                    // Event types with no case here, such as character data, are passed over by
                    // the next iteration.
                    case 3: /* Attribute */
                        handleAttribute(reader, model);
                        break;

                    case 9: /* EV_END_DOC */
                        done = true;
                        break;
                }

                if (done) {
                    
                    break;
                
                }
            }
            
            //END_TAG
            ExiUtils.require(reader,2,null,null);
            context.model = model;
            
            return model;
            
        } catch (NumberFormatException e) {

            // A keySequenceNumber that is not a valid long, for example "12a", ends up here and is
            // rethrown as BinderException.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            
            throw new BinderException(e.getMessage(), e);

        } catch (IOException e) {

            Log.e(getClass().getName(), "I/O error while binding", e);

            throw new BinderException(e.getMessage(), e);
        
        } catch (EFXException e) {

            Log.e(getClass().getName(), "EXI decoder error", e);

            throw new BinderException(e.getMessage(), e);
        }
    }
    
    
    ////////////////////////////////////////////////////////////////////////////
    //-   METHODS
    ////////////////////////////////////////////////////////////////////////////
    //--  PRIVATE
    ////////////////////////////////////////////////////////////////////////////

    private void handleAttribute(final Reader reader, final SmsKeyExchangeType model) throws EFXException, IOException {
        // Dispatches on the attribute's local name and ignores names it does not know; matching is
        // case-sensitive, so keySequenceNumber must start lower-case while the other names start
        // upper-case.
        String attributeName = reader.localName;
         if ("CanonicalizationMethod".equals(attributeName)) {
            //NB!If nil is set, set empty string instead
            String value = reader.value;
            // A missing value becomes an empty string, so this field never holds null once the
            // attribute is seen.
            model.setCanonicalizationMethod(value == null ? "" : value);
        }
        else if ("ExchangeAlgorithm".equals(attributeName)) {
            model.setExchangeAlgorithm(ExchangeAlgorithmType.fromString(reader.value));
        }
        else if ("keySequenceNumber".equals(attributeName)) {
            // Long.parseLong throws NumberFormatException on a null or non-numeric value, which
            // parse wraps in BinderException; "42" gives 42L.
            model.setKeySequenceNumber(Long.parseLong(reader.value));
        }
        else if ("KeyType".equals(attributeName)) {
            model.setKeyType(KeyTypeType.fromString(reader.value));
        }
        else if ("SignatureMethod".equals(attributeName)) {
            //NB!If nil is set, set empty string instead
            String value = reader.value;
            // As with CanonicalizationMethod, a null value is stored as an empty string.
            model.setSignatureMethod(value == null ? "" : value);
        }
    }
}
