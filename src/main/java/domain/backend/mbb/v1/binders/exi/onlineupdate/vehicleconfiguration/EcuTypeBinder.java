/*
 * Binds one ecu element into an EcuType by sending each recognised child to the binder for its
 * type. asamOdxFileIdentifier, ecuIdent, ecuRef and ownIdentValueList use their own type binders,
 * while fazitId and fdsProjectData are read as strings by SimpleTypeBinder. All nested binders
 * share this binder's Reader, and each returns with the reader on its child's closing event, which
 * the next loop pass steps over. The first end or end-document event at this level closes the ecu.
 * The model is then stored on the caller's context and returned to EcuListTypeBinder, which
 * appends it to its list.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.vehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.AsamOdxFileIdentifierType;
import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.EcuIdentType;
import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.EcuRefType;
import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.EcuType;
import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.OwnIdentValueListType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class EcuTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vehicleConfiguration", context.name);
            // The reader must already sit on this ecu's start event; EcuListTypeBinder ensures
            // this by setting the child context name to ecu before calling.
            ExiUtils.require(reader, 1, null, context.name);
            Object child;
            EcuType model = new EcuType();
            // 2 = end element, 9 = end document
            boolean end = reader.eventType == 2 || reader.eventType == 9;
            while (!end) {
                // Advancing before the switch leaves the start event on the first pass and the
                // closing event of the last bound child on later passes.
                reader.next();
                switch (reader.eventType) {
                    case 0: // start document
                        throw new BinderException("Invalid Xml format!");
                    case 1: // start element
                        // Every nested binder checks its start element against this name, so it is
                        // set before the branch chooses a binder.
                        childContext.name = reader.localName;
                        // The branches compare the local name only; the namespace is not checked
                        // here.
                        if ("asamOdxFileIdentifier".equals(reader.localName)) {
                            IModelBinder binder = new AsamOdxFileIdentifierTypeBinder();
                            child = binder.parse(childContext);
                            model.setAsamOdxFileIdentifier((AsamOdxFileIdentifierType) child);
                        } else if ("ecuIdent".equals(reader.localName)) {
                            IModelBinder binder = new EcuIdentTypeBinder();
                            child = binder.parse(childContext);
                            model.setEcuIdent((EcuIdentType) child);
                        } else if ("ecuRef".equals(reader.localName)) {
                            IModelBinder binder = new EcuRefTypeBinder();
                            child = binder.parse(childContext);
                            model.setEcuRef((EcuRefType) child);
                        } else if ("fazitId".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            child = binder.parse(childContext);
                            // fazitId and fdsProjectData stay plain strings; a repeated child
                            // element overwrites the earlier value.
                            model.setFazitId((String) child);
                        } else if ("fdsProjectData".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            child = binder.parse(childContext);
                            model.setFdsProjectData((String) child);
                        } else if ("ownIdentValueList".equals(reader.localName)) {
                            IModelBinder binder = new OwnIdentValueListTypeBinder();
                            child = binder.parse(childContext);
                            model.setOwnIdentValueList((OwnIdentValueListType) child);
                        }
                        break;
                    case 3: // attribute
                        break;
                    case 4: // characters
                        break;
                    // Falls through into the end-document case, so either event ends the loop and
                    // the ecu is complete.
                    case 2: // end element
                        end = true;
                    case 9: // end document
                        end = true;
                        break;
                    default:
                        break;
                }
                if (end) break;
            }
            // Leaves the reader on this ecu's end event, which EcuListTypeBinder's next
            // reader.next() moves past before looking for another ecu.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        } catch (NumberFormatException e) {
            // Every failure is logged under this class name and rethrown as a BinderException that
            // keeps the original exception as its cause.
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
}
