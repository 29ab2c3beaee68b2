/*
 * Reads one FoD state element into a FodStateType by walking child events on the shared reader.
 * Each child start element goes to a binder chosen by its local name. Text children are read
 * through SimpleTypeBinder and then converted: three dates through DatatypeHandler.parseDateTime,
 * exponent and version through Long.parseLong, and two byte fields through Base64.decode. The
 * features and fodMaster children are bound by their own binders on the same reader. The loop
 * stops on the first end-element or end-of-data event it reads, after which an end element is
 * required.
 */
package domain.backend.mbb.v1.binders.exi.functionondemand.fodstate;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.functionondemand.fodstate.FodFeaturesType;
import domain.backend.mbb.v1.models.functionondemand.fodstate.FodMasterType;
import domain.backend.mbb.v1.models.functionondemand.fodstate.FodStateType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds the FoD state: dates as date-times, keys and features as Base64 bytes, and the
 * features and fodMaster children through their own binders.
 */
public class FodStateTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            // Reused for every child. Its name field is overwritten with each child's local name
            // just before delegation, so only one child uses it at a time.
            ExiBindingContext childExiBindingContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/fodState", exiBindingContext.name);
            //first event required after trigger START_ELEMENT
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            FodStateType model = new FodStateType();

            // When the reader is already on event 2 or 9, the loop body never runs and an empty
            // FodStateType is returned after the end check.
            boolean endReached = reader.eventType == 2 || reader.eventType == 9;
            while (!endReached) {
                reader.next();

                switch (reader.eventType) {
                    case 1:
                        childExiBindingContext.name = reader.localName;
                        if ("creationDateFec".equals(reader.localName)) {
                            IModelBinder childBinder = new SimpleTypeBinder();
                            Object child = childBinder.parse(childExiBindingContext);
                            // creationDateFec, lastKeyReplacement and lastReset share this
                            // conversion. The converted value, not the raw text, is what the model
                            // keeps.
                            model.setCreationDateFec(DatatypeHandler.parseDateTime((String) child));
                        } else if ("exponent".equals(reader.localName)) {
                            IModelBinder childBinder = new SimpleTypeBinder();
                            Object child = childBinder.parse(childExiBindingContext);
                            // Accepts decimal text only: "65537" becomes 65537L. An empty text,
                            // null, "0x10001", or a value above 9223372036854775807 throws
                            // NumberFormatException, which the catch below turns into a
                            // BinderException.
                            model.setExponent(Long.parseLong((String) child));
                        } else if ("features".equals(reader.localName)) {
                            IModelBinder childBinder = new FodFeaturesTypeBinder();
                            Object child = childBinder.parse(childExiBindingContext);
                            model.setFeatures((FodFeaturesType) child);
                        } else if ("fodMaster".equals(reader.localName)) {
                            // The nested master is read from the same reader. When it returns,
                            // this loop continues with the next event after the point where that
                            // binder stopped.
                            IModelBinder childBinder = new FodMasterTypeBinder();
                            Object child = childBinder.parse(childExiBindingContext);
                            model.setFodMaster((FodMasterType) child);
                        } else if ("individualizationFeature".equals(reader.localName)) {
                            IModelBinder childBinder = new SimpleTypeBinder();
                            Object child = childBinder.parse(childExiBindingContext);
                            // The Base64 text is decoded to bytes before it is stored, and rsaKey
                            // below is decoded the same way.
                            model.setIndividualizationFeature(Base64.decode((String) child));
                        } else if ("lastKeyReplacement".equals(reader.localName)) {
                            IModelBinder childBinder = new SimpleTypeBinder();
                            Object child = childBinder.parse(childExiBindingContext);
                            model.setLastKeyReplacement(DatatypeHandler.parseDateTime((String) child));
                        } else if ("lastReset".equals(reader.localName)) {
                            IModelBinder childBinder = new SimpleTypeBinder();
                            Object child = childBinder.parse(childExiBindingContext);
                            model.setLastReset(DatatypeHandler.parseDateTime((String) child));
                        } else if ("rsaKey".equals(reader.localName)) {
                            IModelBinder childBinder = new SimpleTypeBinder();
                            Object child = childBinder.parse(childExiBindingContext);
                            model.setRsaKey(Base64.decode((String) child));
                        } else if ("version".equals(reader.localName)) {
                            IModelBinder childBinder = new SimpleTypeBinder();
                            Object child = childBinder.parse(childExiBindingContext);
                            // Follows the same decimal rule as exponent, so "3" gives 3L.
                            model.setVersion(Long.parseLong((String) child));
                        }
                        break;
                    case 2:
                        endReached = true;
                        break;
                    case 9:
                        endReached = true;
                        break;
                    case 0:
                        // Event 0 stops binding with an error. Event types not listed pass through
                        // the switch, and the loop reads on.
                        throw new BinderException("Invalid Xml format!");
                }
            }

            // end element of fodStateType
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            // Receives parse failures from exponent and version, and any raised by the nested
            // binders. It keeps the message and cause in the BinderException.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(this.getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(this.getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }
}
