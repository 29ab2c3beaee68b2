/*
 * Builds a VTSOperationType by dispatching each recognized child element to its own binder: signal
 * list, close doors, engine lock, speed degradation, tracking control and system state. parse
 * checks the opening event, then reads events on the shared Reader. On each child start it sets
 * the reused child context's name, runs the matching binder on that context and stores the
 * returned object through the matching setter. An end event stops the loop, and a closing require
 * follows. The finished model is returned and written to the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtscommontypes.SystemStateTypeBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.ChangeSystemSignalList;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.CloseDoorsType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.EngineLockType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SpeedDegradation;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.TrackingControlType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.VTSOperationType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SystemStateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
* VTSOperationTypeBinder.
*/
public class VTSOperationTypeBinder implements IModelBinder {

   /**
    * Child binders run on the same Reader and the same child context object. Each one therefore
    * advances the stream and overwrites childBindingContext.model; only the returned object is
    * kept here.
    */
   @Override
   public Object parse(BindingContext aBindingContext) throws BinderException {

      try {
         ExiBindingContext bindingContext = (ExiBindingContext) aBindingContext;
         Reader reader = bindingContext.reader;
         ExiBindingContext childBindingContext;
         childBindingContext =
                  new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vtsCommand", bindingContext.name);

         ExiUtils.require(reader, 1, null, bindingContext.name);
         VTSOperationType m = new VTSOperationType();
         // If the reader is already on event 2 or 9 after the opening check, nothing is read and
         // every operation field is left unset.
         boolean done =
                  ((reader.eventType == 2) || (reader.eventType == 9)) ? true
                           : false;

         while (!done) {
            reader.next();
            switch (reader.eventType) {
            case 0:
               throw new BinderException("Invalid Xml format!");
            case 1: // start of a child element
               // Names are compared case-sensitively, so "closeDoors" would not match "CloseDoors"
               // and would be passed over without binding.
               childBindingContext.name = reader.localName;
               if ("ChangeSystemSignalList".equals(reader.localName)) {
                  IModelBinder binder = new ChangeSystemSignalListBinder();
                  Object o = binder.parse(childBindingContext);
                  // The cast relies on each binder returning its own model type. A repeated child
                  // calls the setter again, so the last occurrence replaces the earlier one.
                  m.setChangeSystemSignalList((ChangeSystemSignalList) o);
               } else if ("CloseDoors".equals(reader.localName)) {
                  IModelBinder binder = new CloseDoorsTypeBinder();
                  Object o = binder.parse(childBindingContext);
                  m.setCloseDoors((CloseDoorsType) o);
               } else if ("EngineLock".equals(reader.localName)) {
                  IModelBinder binder = new EngineLockTypeBinder();
                  Object o = binder.parse(childBindingContext);
                  m.setEngineLock((EngineLockType) o);
               } else if ("SpeedDegradation".equals(reader.localName)) {
                  IModelBinder binder = new SpeedDegradationBinder();
                  Object o = binder.parse(childBindingContext);
                  m.setSpeedDegradation((SpeedDegradation) o);
               } else if ("TrackingControl".equals(reader.localName)) {
                  IModelBinder binder = new TrackingControlTypeBinder();
                  Object o = binder.parse(childBindingContext);
                  m.setTrackingControl((TrackingControlType) o);
               } else if ("SetSystemState".equals(reader.localName)) {
                  // SetSystemState is bound by the system-state binder from the common-types
                  // package, not by a binder from this package.
                  IModelBinder binder = new SystemStateTypeBinder();
                  Object o = binder.parse(childBindingContext);
                  m.setSetSystemState((SystemStateType) o);
               }
               break;
            case 2: // end of this element
               done = true;
               break;
            case 9:
               done = true;
               break;
            // Attribute events (3) land here and are ignored, so this element's attributes never
            // reach the model.
            default:
               break;
            }
            if (done) {
               break;
            }
         }

         ExiUtils.require(reader, 2, null, null);
         bindingContext.model = m;
         return m;

      } catch (NumberFormatException e) {
         // Every failure is logged under this class name before being rethrown as a
         // BinderException with the original message and cause.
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

}
