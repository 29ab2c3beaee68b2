/*
 * Builds an ExtendedSetOfData model from an EXI event stream. parse first checks that the reader
 * is on a type-1 event for ctx.name. It then steps through events and passes each type-3 event to
 * handleAttribute, which matches reader.localName against fixed names and stores the converted
 * reader.value on the model. Types 2 and 9 end the loop and type 0 aborts. A closing type-2 event
 * is then required before the model is stored on the caller's context and returned. Number, I/O
 * and decoder failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.serviceemergencycallmbb.ecall;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ExtendedSetOfData;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Holds no fields, so every call builds a fresh model and one instance can be reused.
 */
public class ExtendedSetOfDataBinder implements IModelBinder {
  /* (non-Javadoc)
   * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
  */
  @Override
  public Object parse(BindingContext context) throws BinderException {
      // Parse using input 'context'
    ExiBindingContext ctx = (ExiBindingContext) context;
    try {
      Reader reader = ctx.reader;
      // The child context shares this reader. Here it only records the latest type-1 name and is
      // never handed to another binder, so nested events produce no child models.
      ExiBindingContext nextCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/eCall", ctx.name);

      // Precondition: the reader must already sit on a type-1 event for ctx.name; the check runs
      // before any model is created.
      ExiUtils.<ExtendedSetOfData>require(reader, 1, null, ctx.name);
      ExtendedSetOfData model = new ExtendedSetOfData();
      
      // When the current event is already type 2 or 9, the loop is skipped and every model field
      // stays unset.
      boolean done = (reader.eventType == 2 || reader.eventType == 9); ;
      while (!done) {
        // The reader advances before the switch, so the type-1 event checked above is not handled
        // a second time.
        reader.next();
        switch (reader.eventType)
        {
        case 1:
            // Only the name is recorded; values inside nested type-1 events are still read by this
            // same loop.
            nextCtx.name = reader.localName;
            break;
        case 2:
            // The reader is left on this type-2 event so that the closing require below can check
            // it.
            done = true;
            break;
        case 0:
            // Type 0 aborts with BinderException, and the partly filled model is discarded.
            throw new BinderException("Invalid Xml format!");
        case 9:
            // Type 9 also stops the loop, but the closing require still demands a type-2 event.
            done = true;
            break;
        case 3:
            // This falls through to default, which only breaks, so each type-3 event sets at most
            // one field.
            handleAttribute(reader, model);
        default:
            break;
        }
        if(done)
            break;
      } 

      ExiUtils.<ExtendedSetOfData>require(reader, 2, null, null);
      
      // The model is stored on the incoming context as well as returned, so a caller that keeps
      // the context can read it from there.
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
     * Names are matched case-sensitively. Unknown names are ignored, and a repeated name
     * overwrites the earlier value. crashIntensity, totalOccupants and vehicleSpeed are parsed
     * with Long.parseLong; the other eighteen names go through Booleans.parseBoolean.
     */
    private void handleAttribute(Reader reader, ExtendedSetOfData model) throws EFXException, IOException {
        String name = reader.localName;
        if ("crashIntensity".equals(name)) {
            model.setCrashIntensity(Long.parseLong(reader.value));
        } else if ("door_1stleft".equals(name)) {
            model.setDoor_1stleft(Booleans.parseBoolean(reader.value));
        } else if ("door_1stright".equals(name)) {
            model.setDoor_1stright(Booleans.parseBoolean(reader.value));
        } else if ("door_2ndleft".equals(name)) {
            model.setDoor_2ndleft(Booleans.parseBoolean(reader.value));
        } else if ("door_2ndright".equals(name)) {
            model.setDoor_2ndright(Booleans.parseBoolean(reader.value));
        } else if ("door_Engine".equals(name)) {
            model.setDoor_Engine(Booleans.parseBoolean(reader.value));
        } else if ("door_Rearflap".equals(name)) {
            model.setDoor_Rearflap(Booleans.parseBoolean(reader.value));
        } else if ("engineStatus".equals(name)) {
            model.setEngineStatus(Booleans.parseBoolean(reader.value));
        } else if ("frontCrashDetected".equals(name)) {
            model.setFrontCrashDetected(Booleans.parseBoolean(reader.value));
        } else if ("ignitionStatus".equals(name)) {
            model.setIgnitionStatus(Booleans.parseBoolean(reader.value));
        } else if ("passenger_1stleft_Occupation".equals(name)) {
            model.setPassenger_1stleft_Occupation(Booleans.parseBoolean(reader.value));
        } else if ("passenger_1stmid_Occupation".equals(name)) {
            model.setPassenger_1stmid_Occupation(Booleans.parseBoolean(reader.value));
        } else if ("passenger_1stright_Occupation".equals(name)) {
            model.setPassenger_1stright_Occupation(Booleans.parseBoolean(reader.value));
        } else if ("passenger_2ndleft_Occupation".equals(name)) {
            model.setPassenger_2ndleft_Occupation(Booleans.parseBoolean(reader.value));
        } else if ("passenger_2ndmid_Occupation".equals(name)) {
            model.setPassenger_2ndmid_Occupation(Booleans.parseBoolean(reader.value));
        } else if ("passenger_2ndright_Occupation".equals(name)) {
            model.setPassenger_2ndright_Occupation(Booleans.parseBoolean(reader.value));
        } else if ("rearCrashDetected".equals(name)) {
            model.setRearCrashDetected(Booleans.parseBoolean(reader.value));
        } else if ("rollOverCrashDetected".equals(name)) {
            model.setRollOverCrashDetected(Booleans.parseBoolean(reader.value));
        } else if ("sideCrashDetectedLeft".equals(name)) {
            model.setSideCrashDetectedLeft(Booleans.parseBoolean(reader.value));
        } else if ("sideCrashDetectedRight".equals(name)) {
            model.setSideCrashDetectedRight(Booleans.parseBoolean(reader.value));
        } else if ("totalOccupants".equals(name)) {
            model.setTotalOccupants(Long.parseLong(reader.value));
        } else if ("vehicleSpeed".equals(name)) {
            model.setVehicleSpeed(Long.parseLong(reader.value));
        }
    }
}
