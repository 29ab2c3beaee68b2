/*
 * Builds an SmsFallbackType model from an EXI event stream by reading the current element's
 * attributes and handing each recognised child element to its own binder. parse pulls events from
 * the shared Reader, sends attribute events to handleAttribute, and passes CipherAlgorithm,
 * ExchangeAlgorithm, HashAlgorithm and KeyBase start elements to their binders through one child
 * context that wraps the same reader. Because the child binders read from that same reader, the
 * loop continues with whatever event follows each child's work. The finished model is returned and
 * also left on the incoming context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.CipherAlgorithmType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.ExchangeAlgorithmType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.HashAlgorithmType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.KeyBaseType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.SmsFallbackType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class SmsFallbackTypeBinder implements IModelBinder {

    /**
     * Expects an ExiBindingContext; any other BindingContext fails the cast with a
     * ClassCastException, which none of the catch blocks below wrap.
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiContext = (ExiBindingContext)bindingContext;
            Reader reader = exiContext.reader;
            // A single child context serves every sub-element. It starts with this element's name,
            // and each start event overwrites that name before a child binder receives the
            // context.
            ExiBindingContext childExiContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/serviceManagement", exiContext.name);

            // Require start element (1)
            ExiUtils.require(reader, 1, null, exiContext.name);
            // Create new model
            SmsFallbackType model = new SmsFallbackType();

            boolean endloop = false;
            // If the reader already sits on an end element or end of document after the start
            // check, the loop is skipped and an empty model is returned.
            if (reader.eventType == 9 || reader.eventType == 2) {
                endloop = true;
            }

            // Loop through XML sub elements
            while (!endloop) {
                reader.next();
                switch (reader.eventType) {
                    case 0: {
                        // Event type 0 stops binding at once; this BinderException is thrown
                        // directly, so it skips the logging done in the catch blocks.
                        throw new BinderException("Invalid Xml format!");
                    }
                    case 2: { // end element
                        endloop = true;
                        break;
                    }
                    case 9: { // end document
                        endloop = true;
                        break;
                    }
                    case 3: { // attribute
                        this.handleAttribute(reader, model);
                        break;
                    }
                    case 1: { // start element
                        // Set current name
                        childExiContext.name = reader.localName;

                        // CipherAlgorithm, HashAlgorithm and KeyBase are single-valued, so a
                        // repeated element calls its setter again with the newer object.
                        if ("CipherAlgorithm".equals(reader.localName)) {
                            IModelBinder binder = new CipherAlgorithmTypeBinder();
                            Object object = binder.parse(childExiContext);
                            model.setCipherAlgorithm((CipherAlgorithmType)object);
                        } else if ("ExchangeAlgorithm".equals(reader.localName)) {
                            IModelBinder binder = new ExchangeAlgorithmTypeBinder();
                            Object object = binder.parse(childExiContext);
                            // ExchangeAlgorithm may repeat: the list is created on the first
                            // occurrence and each later one is appended in document order. With no
                            // such element the list stays null rather than empty.
                            if(model.getExchangeAlgorithm() == null) {
                                model.setExchangeAlgorithm(new ArrayList<ExchangeAlgorithmType>());
                            }
                            model.getExchangeAlgorithm().add((ExchangeAlgorithmType)object);
                        } else if ("HashAlgorithm".equals(reader.localName)) {
                            IModelBinder binder = new HashAlgorithmTypeBinder();
                            Object object = binder.parse(childExiContext);
                            model.setHashAlgorithm((HashAlgorithmType)object);
                        } else if ("KeyBase".equals(reader.localName)) {
                            IModelBinder binder = new KeyBaseTypeBinder();
                            Object object = binder.parse(childExiContext);
                            model.setKeyBase((KeyBaseType)object);
                        }
                        // Start elements with any other name only change the child context name;
                        // no binder is called for them.
                        break;
                    }
                    default:
                        break;
                }
            }

            // Consume end element
            ExiUtils.require(reader, 2, null, null);

            // Return computed model
            exiContext.model = model;
            // Storing the model on the context lets a caller that holds only the context read the
            // result.
            return model;
        } catch (NumberFormatException e) {
            // Each caught failure is logged under this class's name and rethrown as
            // BinderException with the original as cause, so callers deal with a single exception
            // type.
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
     * Copies the SIMProfile and version attributes onto the model. A null reader value is stored
     * as an empty string, so a present attribute never maps to null; attributes with other names
     * are ignored.
     */
    private void handleAttribute(Reader reader, SmsFallbackType model) throws EFXException, IOException {
            // Handle attribute
            if ("SIMProfile".equals(reader.localName)) {
                model.setSIMProfile(reader.value == null ? "" : reader.value);
            } else if ("version".equals(reader.localName)) {
                model.setVersion(reader.value == null ? "" : reader.value);
            }
    }
}
