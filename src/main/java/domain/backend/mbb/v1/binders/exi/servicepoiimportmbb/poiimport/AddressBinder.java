/*
 * Builds an Address model from an EXI event stream using only type-3 events. parse requires an
 * opening type-1 event and then advances event by event, passing each type-3 event to
 * handleAttribute. That method copies reader.value into one of seven string fields by name and
 * stores a null value as an empty string. Types 2 and 9 end the loop, type 0 aborts, and a closing
 * type-2 event is required before the model is stored on the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.servicepoiimportmbb.poiimport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.Address;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class AddressBinder implements IModelBinder {
  /* (non-Javadoc)
   * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
  */
  @Override
  public Object parse(BindingContext context) throws BinderException {
      // Parse using input 'context'
    ExiBindingContext ctx = (ExiBindingContext) context;
    try {
      Reader reader = ctx.reader;
      // This loop calls no nested binder, so the child context only tracks the latest type-1 name.
      ExiBindingContext nextCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/poiImport", ctx.name);

      ExiUtils.<Address>require(reader, 1, null, ctx.name);
      Address model = new Address();
      
      // When the current event is already type 2 or 9, an Address with no fields set is returned.
      boolean done = (reader.eventType == 2 || reader.eventType == 9); ;
      while (!done) {
        // Advancing first keeps the opening type-1 event from being handled twice.
        reader.next();
        switch (reader.eventType)
        {
        case 1:
            // Type-1 events are not delegated; the type-3 events that follow them are still
            // applied to this Address.
            nextCtx.name = reader.localName;
         
            break;
        case 2:
            // The reader stays on this event for the closing require below.
            done = true;
            break;
        case 0:
            throw new BinderException("Invalid Xml format!");
        case 9:
            done = true;
            break;
        case 3:
            handleAttribute(reader, model);
        default:
            break;
        }
        if(done)
            break;
      } 

      // The reader must be on a type-2 event here, including when the loop stopped on type 9.
      ExiUtils.<Address>require(reader, 2, null, null);
      
      ctx.model = model;
      return model;
    } catch(NumberFormatException nfe) {
                Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
                throw new BinderException(nfe.getMessage(), nfe);
    } catch(IOException ioe) {
                Log.e(getClass().getName(), "I/O error while binding", ioe);
                throw new BinderException(ioe.getMessage(), ioe);
    } catch (EFXException efxe) {
                Log.e(getClass().getName(), "EXI decoder error", efxe);
                throw new BinderException(efxe.getMessage(), efxe);
    }
  }

    /**
     * No number parsing happens here. A null value becomes "", e.g. a streetNumber event without a
     * value sets streetNumber to "". Matching is case-sensitive, so "ZIP" matches but "zip" is
     * ignored.
     */
    private void handleAttribute(Reader reader, Address model) throws EFXException, IOException {
        String name = reader.localName;
        if ("country".equals(name)) {
            String value = reader.value;
            model.setCountry(value == null ? "" : value);
        } else if ("nameOfTown".equals(name)) {
            String value = reader.value;
            model.setNameOfTown(value == null ? "" : value);
        } else if ("stateAbbreviation".equals(name)) {
            String value = reader.value;
            model.setStateAbbreviation(value == null ? "" : value);
        } else if ("streetName".equals(name)) {
            String value = reader.value;
            model.setStreetName(value == null ? "" : value);
        } else if ("streetNumber".equals(name)) {
            String value = reader.value;
            model.setStreetNumber(value == null ? "" : value);
        } else if ("telephone".equals(name)) {
            String value = reader.value;
            model.setTelephone(value == null ? "" : value);
        } else if ("ZIP".equals(name)) {
            String value = reader.value;
            model.setZIP(value == null ? "" : value);
        }
    }
}
