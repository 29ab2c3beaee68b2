/*
 * Parses the top-level VTS command element into a VtsCommandType, reading a timestamp attribute
 * and seven possible child elements: driver-card send and list, device reset, diagnosis request,
 * special modes, profile and operation. parse checks the opening event, then pulls events from the
 * shared Reader. Attribute events go to handleAttribute, and each child start is dispatched by
 * local name to a dedicated binder whose result is stored through the matching setter. An end
 * event stops the loop before the closing require. Child binders recurse further on the same
 * stream, for example SpecialModeListTypeBinder down to SpecialModeListEntryBinder. The model is
 * returned and stored in the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsdrivercards.VTSDriverCardsListBinder;
import domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsprofile.VtsProfileTypeBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.ResetVtsDeviceType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SendDiagnosisRequestType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SendDriverCardsType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SpecialModeListType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.VTSOperationType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.VtsCommandType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards.VTSDriverCardsList;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.VtsProfileType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
* VtsCommandTypeBinder.
*/
public class VtsCommandTypeBinder implements IModelBinder {

   @Override
   public Object parse(BindingContext aBindingContext) throws BinderException {

      try {
         ExiBindingContext bindingContext = (ExiBindingContext) aBindingContext;
         Reader reader = bindingContext.reader;
         // One child context is created per call and reused for every child. Its name is replaced
         // before each dispatch, and each child binder leaves its own model in it.
         ExiBindingContext childBindingContext;
         childBindingContext =
                  new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vtsCommand", bindingContext.name);

         ExiUtils.require(reader, 1, null, bindingContext.name);
         VtsCommandType m = new VtsCommandType();
         // Being on event 2 or 9 already skips the loop, so an empty command is returned.
         boolean done =
                  ((reader.eventType == 2) || (reader.eventType == 9)) ? true
                           : false;

         while (!done) {
            reader.next();
            switch (reader.eventType) {
            case 0:
               throw new BinderException("Invalid Xml format!");
            case 1: // start of a child element
               // Matching is case-sensitive, and the expected names mix cases: SpecialModes and
               // Operation start with a capital letter, the others with a lower-case one.
               childBindingContext.name = reader.localName;
               // A name that matches none of the branches is not bound, and the loop carries on
               // with the next event.
               if ("sendDriverCards".equals(reader.localName)) {
                  IModelBinder binder = new SendDriverCardsTypeBinder();
                  Object o = binder.parse(childBindingContext);
                  m.setSendDriverCards((SendDriverCardsType) o);
               } else if ("resetVtsDevice".equals(reader.localName)) {
                  IModelBinder binder = new ResetVtsDeviceTypeBinder();
                  Object o = binder.parse(childBindingContext);
                  m.setResetVtsDevice((ResetVtsDeviceType) o);
               } else if ("driverCards".equals(reader.localName)) {
                  // Driver cards are bound by the binder from the driver-cards package, and
                  // vtsProfile below likewise uses the profile package's binder.
                  IModelBinder binder = new VTSDriverCardsListBinder();
                  Object o = binder.parse(childBindingContext);
                  m.setDriverCards((VTSDriverCardsList) o);
               } else if ("sendDiagnosis".equals(reader.localName)) {
                  IModelBinder binder = new SendDiagnosisRequestTypeBinder();
                  Object o = binder.parse(childBindingContext);
                  m.setSendDiagnosis((SendDiagnosisRequestType) o);
               } else if ("SpecialModes".equals(reader.localName)) {
                  IModelBinder binder = new SpecialModeListTypeBinder();
                  Object o = binder.parse(childBindingContext);
                  m.setSpecialModes((SpecialModeListType) o);
               } else if ("vtsProfile".equals(reader.localName)) {
                  IModelBinder binder = new VtsProfileTypeBinder();
                  Object o = binder.parse(childBindingContext);
                  m.setVtsProfile((VtsProfileType) o);
               } else if ("Operation".equals(reader.localName)) {
                  IModelBinder binder = new VTSOperationTypeBinder();
                  Object o = binder.parse(childBindingContext);
                  // A repeated child calls its setter again, so the last occurrence is the one
                  // kept.
                  m.setOperation((VTSOperationType) o);
               }
               break;
            case 2: // end of this element
               done = true;
               break;
            case 3: // attribute
               // Attribute results and child results go into the same model, so timestamp is set
               // whenever its event appears in the loop.
               handleAttribute(reader, m);
               break;
            case 9:
               done = true;
               break;
            default:
               break;
            }
            if (done) {
               break;
            }
         }

         // The loop stops on the ending event without advancing, which leaves that event for this
         // closing require.
         ExiUtils.require(reader, 2, null, null);
         bindingContext.model = m;
         return m;

      } catch (NumberFormatException e) {
         // Each handler logs under this class name and rethrows a BinderException carrying the
         // same message and cause.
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

   /**
    * Handle attribute.
    * 
    * @param reader
    *           reader
    * @param m
    *           the model being filled
    * @throws EFXException
    *            the EFX exception
    * @throws IOException
    *            Signals that an I/O exception has occurred.
    */
   private void handleAttribute(Reader reader, VtsCommandType m) throws EFXException, IOException {

      String attributeName = reader.localName;

      // Only timestamp is recognized; its text is converted by DatatypeHandler.parseDateTime, and
      // any other attribute is ignored.
      if ("timestamp".equals(attributeName)) {
         m.setTimestamp(DatatypeHandler.parseDateTime(reader.value));
      }

   }

}
